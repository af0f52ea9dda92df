/*
 * A callable that opens a SelectionDialog on the fragment's context with three fixed options,
 * preselecting the value held in the shared Ref. The chosen item goes to a PlayLimitAmountParser
 * built from the same period, fragment and ref.
 */
package app.syrino

import app.limits.PlayLimit
import app.selection.SelectionDialog
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import kotlin.jvm.internal.Ref

class SyriNoPickerAction(
    private val outer: PlayLimit.LimitPeriod,
    private val fragment: SyriNoFragment,
    private val selectedLimit: Ref.ObjectRef<String>
) : Function0<Unit> {

    override fun invoke() {
        // The ref must hold a non-null string here, or the cast throws.
        val value = selectedLimit.element as String
        val outer = this.outer
        val fragment = this.fragment
        val selectedLimit = this.selectedLimit

        SelectionDialog(
            fragment.requireContext(), value, listOf(
                "1H", "3H", "5H"
            ), {
                PlayLimitAmountParser(outer, fragment, selectedLimit)(it.item)
            }, null
        ).show()
    }

}

/*
 * Turns a picked amount label into a limit amount for one period. It records the raw text in the
 * shared ref, cuts it at the first "H", and sets the amount only if the rest parses, so "250H"
 * sets 250 while "abc" changes nothing but the ref.
 */
package app.syrino

import app.limits.PlayLimit
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import kotlin.jvm.internal.Ref

class PlayLimitAmountParser(private val p: PlayLimit.LimitPeriod, private val f: SyriNoFragment, private val input: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(t: String) {
        var str = t
        input.element = t
        // Drop everything from the "H" suffix on
        val index = str.indexOf("H")
        if (index != -1) {
            str = str.substring(0, index)
        }
        val m = str.toBigDecimalOrNull()
        if (m != null) {
            f.viewModel.setLimitAmount(p, m)
        }
    }
}

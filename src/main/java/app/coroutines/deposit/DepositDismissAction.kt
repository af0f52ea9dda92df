package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import kotlin.jvm.internal.Ref

/**
 * Dismisses a popup and clears its reference in a Ref.
 */
class DepositDismissAction(
    private val owner: DepositFragment.PopupData,
    private val holder: Ref.ObjectRef<Any?>,
) : Function0<Unit> {

    override fun invoke() {
        owner.onDismiss()
        // The reference is cleared only after onDismiss returns, so if onDismiss throws, the
        // reference is kept.
        holder.element = null
    }
}

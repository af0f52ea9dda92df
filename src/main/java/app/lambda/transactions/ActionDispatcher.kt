/*
 * Adapts one of two callbacks to a single-argument function, chosen by kind. Kind 0 ignores its
 * Boolean argument and runs a no-argument action. Any other kind wraps a PaymentMethodItem in
 * DepositAction.PaymentClicked and passes it on.
 */
package app.lambda.transactions

import app.payment.methods.PaymentMethodItem
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction

class ActionDispatcher(
    val action: Function<*>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument is cast but not used, so a non-Boolean argument throws
                // ClassCastException before the action runs.
                p1 as Boolean
                (action as Function0<Unit>).invoke()
            }

            else -> {
                (action as Function1<DepositAction, Unit>).invoke(
                    DepositAction.PaymentClicked(
                        p1 as PaymentMethodItem
                    )
                )
            }
        }
    }
}

/*
 * Adapts input for a wrapped callback. Kind 0 forwards a Boolean unchanged; any other kind wraps a
 * PaymentMethodItem in PaymentSelected first.
 */
package app.ui.lambdas2

import app.payment.methods.PaymentMethodItem
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction

class ForwardingFunction(private val kind: Int, private val function: Function1<Any, Unit>) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> function.invoke(p1 as Boolean)
            else -> function.invoke(DepositAction.PaymentSelected(p1 as PaymentMethodItem))
        }
    }
}

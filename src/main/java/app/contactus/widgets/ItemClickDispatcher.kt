/*
 * Click lambda that casts its argument to View and then passes its fixed payment method item to
 * action.
 */
package app.contactus.widgets

import android.view.View
import app.payment.methods.PaymentMethodItem
import app.withdrawal.compose.ScoooreEventReference as ForwardSelectionListener

class ItemClickDispatcher(
	private val action: ForwardSelectionListener,
	private val item: PaymentMethodItem,
) : (Any?) -> Any {
	override fun invoke(arg: Any?): Any {
		val view = arg as View
		action.invoke(item)
		return Unit
	}
}

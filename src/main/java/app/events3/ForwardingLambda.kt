/*
 * One callable whose kind picks the action: 0 logs an in-app payload as a delivery event on a
 * repository owner, and any other kind treats the input as a tick and clicks the preference owner
 * if enabled.
 */
package app.events3

import app.payload.EventPayload
import app.notification.DeliveryEvent
import app.input.TickEvent
import app.ui.Preference

class ForwardingLambda(private val owner: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            // Both owner and input are cast unchecked, so a kind paired with the wrong owner or
            // payload throws ClassCastException.
            0 -> (owner as LotteryRepository).logDeliveryEvent(
                DeliveryEvent.InAppEvent(
                    (it as EventPayload.InApp).metric,
                    it.deliveryId,
                    it.metadata
                )
            )
            else -> {
                it as TickEvent
                val node = owner as Preference
                if (node.enabled) {
                    node.onClick()
                }
            }
        }
    }
}

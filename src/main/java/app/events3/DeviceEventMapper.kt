/*
 * Turns a push payload into a push delivery event, copying its metric, delivery id and device
 * token, and logs it through the repository.
 */
package app.events3

import app.payload.EventPayload
import app.notification.DeliveryEvent

class DeviceEventMapper(private val target: LotteryRepository) : (EventPayload.Push) -> Unit {
    override fun invoke(it: EventPayload.Push): Unit =
        target.logDeliveryEvent(
            DeliveryEvent.PushEvent(
                it.metric,
                it.deliveryId,
                it.deviceToken
            )
        )
}

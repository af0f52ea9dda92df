/*
 * Models delivery events as a sealed set of two variants that share a metric and a delivery id.
 * The push variant adds a device token, and the in-app variant adds string metadata.
 */
package app.notification

sealed interface DeliveryEvent {
    val metric: DeliveryMetric
    val deliveryId: String

    data class Push(
        override val metric: DeliveryMetric,
        override val deliveryId: String,
        val deviceToken: String
    ) : DeliveryEvent

    data class InApp @JvmOverloads constructor(
        override val metric: DeliveryMetric,
        override val deliveryId: String,
        val metadata: Map<String, String>
    ) : DeliveryEvent
}

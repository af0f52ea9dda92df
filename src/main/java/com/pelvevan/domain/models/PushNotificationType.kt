package com.pelvevan.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push the app shows as a notification; it travels in the notification's intent to the click
 * receiver, so it is Parcelable.
 */
sealed class PushNotificationType : Parcelable {
    abstract val title: String
    abstract val message: String

    @Parcelize
    data class Generic(override val title: String, override val message: String) : PushNotificationType()

    @Parcelize
    data class Delivery(override val title: String, override val message: String) : PushNotificationType()

    @Parcelize
    data class Zendesk(override val title: String, override val message: String) : PushNotificationType()

    @Parcelize
    data class ActionButton(
        override val title: String,
        override val message: String,
        val state: ActionButtonState,
    ) : PushNotificationType() {
        /** The screen a click opens; null when the push's button names none. */
        val target: Destination? get() = state.destination
    }

    /** A sport event's push; a click opens [eventPath] and is reported with [notificationId]. */
    @Parcelize
    data class SportEventAction(
        val notificationId: Long?,
        override val title: String,
        override val message: String,
        val eventPath: String,
    ) : PushNotificationType()

    /** A settled bet's push; a click is reported with [notificationId]. */
    @Parcelize
    data class SportBetResult(
        override val title: String,
        override val message: String,
        val notificationId: Long?,
    ) : PushNotificationType()

    /** A screen that a push's click opens. */
    enum class Destination { Lobby, Wallet }

    /** The action a push's button carries, matched by the push's "event" value. */
    enum class ActionButtonState(val event: String, val destination: Destination?) {
        NONE("", null),
        LOBBY("LOBBY", Destination.Lobby),
        WALLET("WALLET", Destination.Wallet);

        companion object {
            val allStates = entries
        }
    }
}

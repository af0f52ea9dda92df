// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.messaging.android.push

/** Push support of the messaging SDK: keeps the device's push token for the chat service. */
object PushNotifications {
    @Volatile
    var pushToken: String? = null
        private set

    fun updatePushNotificationToken(token: String) {
        pushToken = token
    }

    /** Whether the chat must show this push; the SDK never initialises, so no push is a conversation's. */
    fun shouldBeDisplayed(data: Map<String, String>): PushResponsibility = PushResponsibility.NOT_FROM_MESSAGING
}

/** Who shows a push: the chat, or the app when it is not the chat's. */
enum class PushResponsibility {
    MESSAGING_SHOULD_DISPLAY,
    NOT_FROM_MESSAGING,
}

// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package initializer

/** Why the messaging SDK could not do what was asked. */
sealed class MessagingError(message: String) : Throwable(message) {
    object NotInitialized : MessagingError("Messaging is not initialised")

    /** The chat service could not be reached for the given channel. */
    class ServiceUnavailable(channelKey: String) : MessagingError("Chat service unavailable for channel $channelKey")
}

/*
 * Builds a MessagingNotifier from a single MessagingDependencies bundle, which groups the channel
 * credentials, conversation kit, messaging settings and dispatch event that create needs.
 */
package app.messaging

import app.events.ConversationKit
import app.events.DispatchEvent
import app.settings.MessagingSettings
import messaging2.ChannelCredentials

interface MessagingFactory {

    fun create(dependencies: MessagingDependencies): MessagingNotifier

    class MessagingDependencies(
        val credentials: ChannelCredentials,
        val conversationKit: ConversationKit,
        val messagingSettings: MessagingSettings,
        val dispatchEvent: DispatchEvent
    )

}

/*
 * Suspend callable that writes one conversation to storage.
 */
package app.conversation.sync

import app.storage.ConversationStorage
import zendesk.conversationkit.android.model.Conversation

internal class SaveConversationSuspendLambda(
    private val storage: ConversationStorage,
    private val conversation: Conversation
) {
    suspend operator fun invoke() {
        // The conversation's own id is the storage key, so saving again with the same id writes to
        // that same key.
        storage.save(
            conversation,
            Conversation::class.java,
            conversation.id
        )
    }
}

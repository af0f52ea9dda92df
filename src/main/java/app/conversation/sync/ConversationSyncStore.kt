/*
 * Persists conversations to storage, keyed by each conversation's id, from a dedicated background
 * thread.
 */
package app.conversation.sync

import app.storage.ConversationStorage
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Conversation
import java.util.concurrent.Executors

class ConversationSyncStore(private val storage: ConversationStorage) {
    /**
     * A single-thread executor means saves made through this store run one at a time, in the order
     * they are dispatched.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    suspend fun saveConversation(conversation: Conversation) {
        withContext(dispatcher) {
            storage.save(conversation, Conversation::class.java, conversation.id)
        }
    }
}

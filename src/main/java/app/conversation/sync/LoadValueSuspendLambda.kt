/*
 * Suspend callable that loads the conversation stored under a fixed key, returning null when the
 * storage yields none.
 */
package app.conversation.sync

import app.storage.ConversationStorage
import zendesk.conversationkit.android.model.Conversation

internal class LoadValueSuspendLambda(
    private val storage: ConversationStorage,
    private val key: String
) {
    // Boxed primitive types are looked up through their primitive class
    suspend operator fun invoke(): Conversation? = when (Conversation::class.java.name) {
        "java.lang.Integer" -> storage.load(Int::class.javaPrimitiveType!!, key) as Conversation?
        "java.lang.Float" -> storage.load(Float::class.javaPrimitiveType!!, key) as Conversation?
        "java.lang.Boolean" -> storage.load(Boolean::class.javaPrimitiveType!!, key) as Conversation?
        "java.lang.Long" -> storage.load(Long::class.javaPrimitiveType!!, key) as Conversation?
        else -> storage.load(
            Conversation::class.java,
            key
        )
    }
}

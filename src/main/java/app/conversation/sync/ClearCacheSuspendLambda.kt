/*
 * Suspend callable that wipes the conversation storage through its clear call.
 */
package app.conversation.sync

import app.storage.ConversationStorage

internal class ClearCacheSuspendLambda(
    private val storage: ConversationStorage
) {
    suspend operator fun invoke() {
        storage.clear()
    }
}

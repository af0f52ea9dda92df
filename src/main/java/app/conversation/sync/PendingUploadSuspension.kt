/*
 * Suspends the calling coroutine until the pending upload with this response id is resumed.
 */
package app.conversation.sync

import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto
import kotlin.coroutines.suspendCoroutine

internal class PendingUploadSuspension(
    private val repository: ConversationRepository,
    private val dto: UploadFileResponseDto
) {
    suspend fun await(): Any = suspendCoroutine {
        // The continuation is stored in the repository under the upload id, and the coroutine
        // stays suspended until something resumes it.
        repository.pendingContinuations[dto.id] = it
    }
}

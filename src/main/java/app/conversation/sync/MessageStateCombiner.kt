/*
 * Turns an upload result into an SDK event for the UI or callers.
 */
package app.conversation.sync

import app.upload.ResourceState
import app.event.SdkEvent
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

internal object MessageStateCombiner {
    fun combine(
        uploadResult: ResourceState,
        conversation: Conversation?,
        message: Message?
    ): SdkEvent = if (conversation != null && message != null) {
        SdkEvent.UploadFileResult(uploadResult, conversation, message)
    } else {
        SdkEvent.Idle
    }
}

// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package initializer

import android.content.Context
import app.messaging.MessagingFactory
import kotlinx.coroutines.CoroutineScope
import messaging2.ApiResult
import messaging2.ChannelCredentials
import messaging2.MessagingManager

/** Builds the messaging SDK for a channel; the channel's settings live on the chat service. */
internal object InitializerImpl {
    /** The chat service cannot be reached, so no channel's settings load and the build fails. */
    @Suppress("UNUSED_PARAMETER")
    fun buildInstance(
        context: Context,
        credentials: ChannelCredentials,
        factory: MessagingFactory,
        scope: CoroutineScope,
    ): ApiResult<MessagingManager, Any> = ApiResult.Failure(MessagingError.ServiceUnavailable(credentials.key))
}

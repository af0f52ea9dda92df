/*
 * Defines the closed set of event values that carry SDK outcomes, one nested subclass per kind of
 * outcome. Most result events pair a ResourceState with the inputs that produced it, such as
 * conversationKitSettings, config and clientId. A handler therefore receives those values together
 * with the outcome. Idle and Ready are payload-free singletons. The two connection-change events
 * share ConnectionStatusAware so their status can be read without knowing which one arrived.
 */
package app.event

import app.mapper.ActivityEvent
import app.mapper.Config
import app.model.LotteryRepository
import app.model.ResourceState
import app.model.UploadRequest
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * Being sealed lets a `when` over the nested subclasses be exhaustive without an else branch.
 */
internal sealed class SdkEvent {
    object Idle : SdkEvent()
    object Ready : SdkEvent()
    data class SettingsReceived(val conversationKitSettings: UploadRequest) : SdkEvent()
    data class SettingsAndConfigReceived(val conversationKitSettings: UploadRequest, val config: Config) : SdkEvent()
    data class ConfigResultReceived(val conversationKitSettings: UploadRequest, val result: ResourceState<Config>) : SdkEvent()
    data class UserAccessRevoked(val conversationKitSettings: UploadRequest, val config: Config, val result: ResourceState<Any?>) : SdkEvent()
    /**
     * The result type is ResourceState.Loaded<Config>, so only a loaded config fits here, while
     * ConfigResultReceived accepts any state; user may be null.
     */
    data class CheckForPersistedUserResult(
        val user: User?,
        val conversationKitSettings: UploadRequest,
        val result: ResourceState.Loaded<Config>,
        val clientId: String
    ) : SdkEvent()

    data class PersistedUserReceived(val user: User) : SdkEvent()
    /**
     * The star projection leaves the loaded payload's type unchecked, so a reader must cast it.
     */
    data class AlreadyLoggedInResult(val result: ResourceState.Loaded<*>) : SdkEvent()

    /**
     * The message and conversation are nullable, so a handler must cope with either being absent.
     */
    data class SendMessageResult(
        val result: ResourceState<Message>,
        val conversationId: String,
        val message: Message?,
        val conversation: Conversation?
    ) : SdkEvent()

    data class MessageReceived(val message: Message, val conversationId: String, val conversation: Conversation?) : SdkEvent()
    data class MessagePrepared(val message: Message, val conversationId: String, val conversation: Conversation?) : SdkEvent()
    data class ActivityEventReceived(val activityEvent: ActivityEvent, val conversation: Conversation?) : SdkEvent()
    /**
     * Only this user event also carries a nullable pendingPushToken.
     */
    data class CreateUserResult(val conversationKitSettings: UploadRequest, val config: Config, val result: ResourceState<User>, val clientId: String, val pendingPushToken: String?) : SdkEvent()
    data class LoginUserResult(val conversationKitSettings: UploadRequest, val config: Config, val result: ResourceState<User>, val clientId: String) : SdkEvent()
    data class RefreshUserResult(val result: ResourceState<User>) : SdkEvent()
    data class CreateConversationResult(val result: ResourceState<Conversation>) : SdkEvent()
    /**
     * The shouldRefresh flag travels with the fetched conversation state.
     */
    data class GetConversationResult(val result: ResourceState<Conversation>, val shouldRefresh: Boolean) : SdkEvent()
    data class RefreshConversationResult(val result: ResourceState<Conversation>) : SdkEvent()
    data class PushTokenUpdateResult(val result: ResourceState<Unit>, val pushToken: String) : SdkEvent()
    data class PushTokenPrepared(val pushToken: String) : SdkEvent()
    data class UploadFilePrepared(val result: ResourceState.Loaded<*>, val conversation: Conversation, val message: Message) : SdkEvent()
    data class UploadFileResult(val result: ResourceState<Message>, val conversation: Conversation, val message: Message) : SdkEvent()
    data class LogoutUserResult(val conversationKitSettings: UploadRequest, val config: Config, val result: ResourceState<Any?>) : SdkEvent()

    /**
     * Both connection events implement this, exposing the same connectionStatus property.
     */
    interface ConnectionStatusAware {
        val connectionStatus: LotteryRepository
    }

    data class NetworkConnectionChanged(override val connectionStatus: LotteryRepository) : SdkEvent(), ConnectionStatusAware
    data class RealtimeConnectionChanged(override val connectionStatus: LotteryRepository) : SdkEvent(), ConnectionStatusAware
}

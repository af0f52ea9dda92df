/*
 * Sends each ConversationEvents action to the processor of the current access level, then turns
 * the resulting SdkEvent into an AccessAction. That AccessAction can swap the access level, carry
 * DtoArgsList payloads, queue supplementary actions, and either end with a ResourceState or
 * continue with a following action. After each step, the connection state flow takes any
 * ConnectionChanged payloads and listeners are notified on the main dispatcher. Supplementary
 * actions are then launched as separate dispatches in the given scope, and a Continues result
 * recurses into dispatch. The access level is replaced before any follow-up or supplementary
 * action runs, so those actions are handled by the new level's processor.
 */
package app.event

import app.core.ConnectionStatus
import app.core.DtoArgsList
import app.core.LoadingReason
import app.core.ResourceState
import app.core.Subscriber
import app.processor.ConversationProcessor
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the current access level and the subscriber set across calls; effectProcessor supplies the
 * factory that builds each new access level, and coroutineScope runs the supplementary actions.
 */
class ActionHandler(
    private val effectProcessor: EffectProcessor,
    private val coroutineScope: CoroutineScope
) : ActionButtonState {
    /**
     * Starts as conversation access with a new ConversationProcessor; dispatch replaces it only
     * when an AccessAction carries a non-null newAccessLevel, so a null keeps the previous level.
     */
    private var accessLevel: BaseHttpStack = ConversationAccess(ConversationProcessor())

    /**
     * Subscribers that receive each DtoArgsList entry on the main dispatcher; as a HashSet it
     * holds an equal subscriber only once.
     */
    private val listeners = HashSet<Subscriber>()

    /**
     * Begins DISCONNECTED and takes the status of each ConnectionChanged entry of a dispatch
     * result in list order, so the last such entry in one result wins.
     */
    private val mutableConnectionState: MutableStateFlow<ConnectionStatus> =
        MutableStateFlow(ConnectionStatus.DISCONNECTED)
    val connectionState: StateFlow<ConnectionStatus> = mutableConnectionState

    /**
     * Runs one action through as many steps as the chain needs and returns a ResourceState; when a
     * step continues, the value returned is that of the following dispatch, so SettingsReceived
     * followed by SettingsFollowUp returns what the SettingsFollowUp step returns.
     */
    override suspend fun <T> dispatch(action: ConversationEvents): ResourceState<T> {

        // Each of the four access variants exposes its own processor, which maps the action to an
        // SdkEvent.
        val maybeSdkEvent: SdkEvent = when (val state = accessLevel) {
            is ConversationAccess -> state.conversationProcessor.handle(action)
            is IntegrationAccess -> state.integrationProcessor.handle(action)
            is AppAccess -> state.appProcessor.handle(action)
            is UserAccess -> state.userProcessor.handle(action)
        }

        // Payloads are computed once, before the branching below, so that the branches can attach
        // the same list to their AccessAction.
        val dtoArgsList = when (maybeSdkEvent) {
            is SdkEvent.ConnectionStatusAware -> maybeSdkEvent.map()
            is SdkEvent.RefreshUserResult -> maybeSdkEvent.map()
            is SdkEvent.CreateConversationResult -> maybeSdkEvent.map()
            is SdkEvent.GetConversationResult -> maybeSdkEvent.map()
            is SdkEvent.RefreshConversationResult -> maybeSdkEvent.map()
            is SdkEvent.MessageReceived -> maybeSdkEvent.map()
            is SdkEvent.MessagePrepared -> maybeSdkEvent.map()
            is SdkEvent.SendMessageResult -> maybeSdkEvent.map()
            is SdkEvent.PushTokenPrepared -> maybeSdkEvent.map()
            is SdkEvent.UploadFilePrepared -> maybeSdkEvent.map()
            is SdkEvent.UploadFileResult -> maybeSdkEvent.map()
            is SdkEvent.PushTokenUpdateResult -> maybeSdkEvent.map()
            is SdkEvent.ActivityEventReceived -> maybeSdkEvent.map()
            is SdkEvent.PersistedUserReceived -> maybeSdkEvent.map()
            is SdkEvent.UserAccessRevoked -> maybeSdkEvent.map()
            is SdkEvent.LogoutUserResult -> maybeSdkEvent.map()
            // Other effects produce no events
            else -> emptyList()
        }

        // Decides per event whether to swap the access level, what to return, and which action to
        // chain; each Continues built here names a followingAction that dispatch runs next, while
        // Ends stops the chain.
        val result = when (maybeSdkEvent) {
            // Ready ends the chain reporting Initial loading and leaves the access level as it is.
            SdkEvent.Ready -> AccessAction.Ends(
                result = ResourceState.Loading(LoadingReason.Initial)
            )
            is SdkEvent.UserAccessRevoked -> AccessAction.Ends(
                newAccessLevel = effectProcessor.factory.createConversationKit(
                    maybeSdkEvent.settings,
                    maybeSdkEvent.config
                ),
                dtoArgsList = dtoArgsList,
                result = maybeSdkEvent.result
            )
            is SdkEvent.SettingsReceived -> AccessAction.Continues(
                newAccessLevel = effectProcessor.factory.createConfigClient(maybeSdkEvent.settings),
                followingAction = ConversationEvents.SettingsFollowUp
            )
            is SdkEvent.SettingsAndConfigReceived -> AccessAction.Continues(
                newAccessLevel = effectProcessor.factory.createConfigClient(maybeSdkEvent.settings),
                followingAction = ConversationEvents.ConfigReady(maybeSdkEvent.config)
            )
            is SdkEvent.ConfigResultReceived -> {
                // A Loading config result falls back to a fresh ConversationAccess and ends; a
                // Loaded result builds a conversation kit from the settings and the loaded value,
                // then continues with ConfigFollowUp under that new level.
                when (val configResult = maybeSdkEvent.result) {
                    is ResourceState.Loading -> AccessAction.Ends(
                        newAccessLevel = ConversationAccess(ConversationProcessor()),
                        result = maybeSdkEvent.result
                    )
                    is ResourceState.Loaded -> AccessAction.Continues(
                        newAccessLevel = effectProcessor.factory.createConversationKit(
                            maybeSdkEvent.settings,
                            configResult.value
                        ),
                        followingAction = ConversationEvents.ConfigFollowUp
                    )
                }
            }
            is SdkEvent.AlreadyLoggedInResult -> AccessAction.Ends(
                result = maybeSdkEvent.result
            )
            is SdkEvent.CreateUserResult -> {
                // Example: a Loaded user whose h is non-empty, with pending push token p, gives
                // supplementary actions Refresh then PushToken(p) and a new user session; any
                // other result gives no actions and a null level, so the access level stays
                // unchanged.
                val supplementaryActionList = mutableListOf<ConversationEvents>()
                val newAccessLevel = when (val userResult = maybeSdkEvent.result) {
                    is ResourceState.Loaded -> {
                        val user = userResult.value

                        val userSession = effectProcessor.factory.createUserSession(
                            maybeSdkEvent.settings,
                            maybeSdkEvent.config,
                            user,
                            maybeSdkEvent.clientId
                        )
                        if (user.h.isNotEmpty()) supplementaryActionList.add(ConversationEvents.Refresh)
                        maybeSdkEvent.pendingPushToken?.let { supplementaryActionList.add(ConversationEvents.PushToken(it)) }
                        userSession
                    }
                    else -> null
                }
                AccessAction.Ends(
                    newAccessLevel = newAccessLevel,
                    supplementaryActions = supplementaryActionList,
                    result = maybeSdkEvent.result
                )
            }
            is SdkEvent.LoginUserResult -> when (val userResult = maybeSdkEvent.result) {
                is ResourceState.Loaded -> {
                    val user = userResult.value
                    // Unlike user creation, a successful login queues only Refresh, and only when
                    // user.h is non-empty; a result that is not Loaded ends without changing the
                    // access level.
                    AccessAction.Ends(
                        newAccessLevel = effectProcessor.factory.createUserSession(
                            maybeSdkEvent.settings,
                            maybeSdkEvent.config,
                            user,
                            maybeSdkEvent.clientId
                        ),
                        supplementaryActions = mutableListOf<ConversationEvents>().apply {
                            if (user.h.isNotEmpty()) add(ConversationEvents.Refresh)
                        },
                        result = userResult
                    )
                }
                else -> AccessAction.Ends(result = maybeSdkEvent.result)
            }
            is SdkEvent.LogoutUserResult -> when (val result = maybeSdkEvent.result) {
                is ResourceState.Loading -> AccessAction.Ends(
                    result = result
                )
                is ResourceState.Loaded -> AccessAction.Ends(
                    newAccessLevel = effectProcessor.factory.createConversationKit(
                        maybeSdkEvent.settings,
                        maybeSdkEvent.config
                    ),
                    dtoArgsList = dtoArgsList,
                    result = result
                )
            }
            is SdkEvent.MessageReceived -> AccessAction.Ends(
                dtoArgsList = dtoArgsList
            )
            is SdkEvent.CheckForPersistedUserResult -> {
                // A persisted user, if present, opens a user session built with the value of the
                // event's result as its config and queues UserUpdated before the optional Refresh;
                // with no user the level is unchanged and no actions are queued.
                val supplementalActions = mutableListOf<ConversationEvents>()
                // This local val shadows the accessLevel property; the property itself is assigned
                // only after the when, from result.newAccessLevel.
                val accessLevel = when (val user = maybeSdkEvent.user) {
                    null -> null
                    else -> effectProcessor.factory.createUserSession(
                        maybeSdkEvent.settings,
                        maybeSdkEvent.result.value,
                        user,
                        maybeSdkEvent.clientId
                    ).also {
                        supplementalActions.add(ConversationEvents.UserUpdated(user))
                        if (user.h.isNotEmpty()) supplementalActions.add(ConversationEvents.Refresh)
                    }
                }
                AccessAction.Ends(
                    newAccessLevel = accessLevel,
                    supplementaryActions = supplementalActions,
                    result = maybeSdkEvent.result
                )
            }
            is SdkEvent.RefreshUserResult -> AccessAction.Ends (
                dtoArgsList = dtoArgsList,
                supplementaryActions = mutableListOf<ConversationEvents>().apply {
                    // Compares the user's f with the default locale as a language tag; for
                    // example, a default of en-US and an f of fr-FR queues LocaleChanged("en-US"),
                    // while an equal value or a result that is not Loaded queues nothing.
                    val deviceLocale = Locale.getDefault().toLanguageTag()
                    val userResult = maybeSdkEvent.result
                    if (userResult is ResourceState.Loaded && userResult.value.f != deviceLocale) add(
                        ConversationEvents.LocaleChanged(deviceLocale)
                    )
                },
                result = maybeSdkEvent.result
            )
            is SdkEvent.CreateConversationResult -> AccessAction.Ends (
                result = maybeSdkEvent.result,
                supplementaryActions = mutableListOf<ConversationEvents>().apply {
                    // Refresh is queued only after a conversation has been created successfully.
                    if (maybeSdkEvent.result is ResourceState.Loaded) add(ConversationEvents.Refresh)
                }
            )
            is SdkEvent.GetConversationResult -> AccessAction.Ends (
                result = maybeSdkEvent.result,
                dtoArgsList = dtoArgsList,
                supplementaryActions = mutableListOf<ConversationEvents>().apply {
                    // Queues ConversationRead with the conversation's a value only when the result
                    // is Loaded and the event has shouldRefresh set.
                    val conversationResult = maybeSdkEvent.result
                    if (conversationResult is ResourceState.Loaded
                        && maybeSdkEvent.shouldRefresh
                    ) add(ConversationEvents.ConversationRead(conversationResult.value.a))
                }
            )
            is SdkEvent.RefreshConversationResult -> AccessAction.Ends (
                dtoArgsList = dtoArgsList,
                result = maybeSdkEvent.result
            )
            is SdkEvent.NetworkConnectionChanged -> {
                // A CONNECTED network status still delivers its payloads, then continues with
                // Refresh, so this dispatch returns the refresh result; any other status just ends
                // with the payloads.
                when (maybeSdkEvent.connectionStatus) {
                    ConnectionStatus.CONNECTED -> AccessAction.Continues(
                        dtoArgsList = dtoArgsList,
                        followingAction = ConversationEvents.Refresh
                    )
                    else -> AccessAction.Ends(
                        dtoArgsList = dtoArgsList
                    )
                }
            }
            is SdkEvent.RealtimeConnectionChanged -> {
                // Same pattern for realtime: only CONNECTED_REALTIME chains a RealtimeRefresh, and
                // every other status ends.
                when (maybeSdkEvent.connectionStatus) {
                    ConnectionStatus.CONNECTED_REALTIME -> AccessAction.Continues(
                        dtoArgsList = dtoArgsList,
                        followingAction = ConversationEvents.RealtimeRefresh
                    )
                    else -> AccessAction.Ends(
                        dtoArgsList = dtoArgsList
                    )
                }
            }
            is SdkEvent.MessagePrepared -> AccessAction.Continues(
                dtoArgsList = dtoArgsList,
                followingAction = ConversationEvents.ResendEvent(
                    maybeSdkEvent.conversationId,
                    maybeSdkEvent.message
                )
            )
            is SdkEvent.SendMessageResult -> AccessAction.Ends(
                dtoArgsList = dtoArgsList,
                result = maybeSdkEvent.result
            )
            is SdkEvent.UploadFileResult -> AccessAction.Ends(
                dtoArgsList = dtoArgsList,
                result = maybeSdkEvent.result
            )
            is SdkEvent.UploadFilePrepared -> AccessAction.Continues(
                dtoArgsList = dtoArgsList,
                followingAction = ConversationEvents.UploadEvent(
                    maybeSdkEvent.conversation.a,
                    maybeSdkEvent.message
                )
            )
            is SdkEvent.PushTokenPrepared -> AccessAction.Continues(
                dtoArgsList = dtoArgsList,
                followingAction = ConversationEvents.PushToken(
                    maybeSdkEvent.pushToken
                )
            )
            is SdkEvent.PushTokenUpdateResult -> AccessAction.Ends(
                dtoArgsList = dtoArgsList
            )
            is SdkEvent.ActivityEventReceived -> AccessAction.Ends(
                dtoArgsList = dtoArgsList,
                result = ResourceState.Loaded((maybeSdkEvent.activityEvent))
            )
            else -> AccessAction.Ends(
                dtoArgsList = dtoArgsList
            )
        }

        // The swap happens before notifications, supplementary launches and the follow-up
        // dispatch, so all of them are handled by the processor of the new level.
        result.newAccessLevel?.let {
            accessLevel = it
        }

        // Connection state is set on the calling dispatcher before listeners run, so a listener
        // that reads connectionState already sees the new status.
        result.dtoArgsList.forEach {
            if (it is DtoArgsList.ConnectionChanged) {
                mutableConnectionState.value = it.connectionStatus
            }
        }

        // Listeners are notified on the main thread
        withContext(Dispatchers.Main) {
            // Every payload goes to every listener, one payload at a time, and dispatch suspends
            // until the main-dispatcher block has returned.
            result.dtoArgsList.forEach { dtoArgs ->
                listeners.forEach { it.onEvent(dtoArgs) }
            }
        }

        // Supplementary actions run independently of this dispatch
        result.supplementaryActions.forEach {
            // Each supplementary action gets its own coroutine; this dispatch neither waits for it
            // nor uses its result.
            coroutineScope.launch {
                dispatch<Any?>(it)
            }
        }

        // A Continues result recurses with the following action, so the chain stops only at the
        // first step that returns Ends.
        return when (result) {
            is AccessAction.Continues -> dispatch(result.followingAction)
            is AccessAction.Ends -> {
                result.result as ResourceState<T>
            }
        }
    }
}

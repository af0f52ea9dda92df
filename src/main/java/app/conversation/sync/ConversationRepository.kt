/*
 * Turns each ConversationEvents value into an SdkEvent by calling the REST client, the realtime
 * client and local storage, and keeps three copies of conversation state in step: the user's
 * conversation list saved through appStorage, conversations saved through userStorage, and an
 * in-memory cache. handle is the only entry point, and each branch calls one private method. Those
 * methods read conversations through getConversation, which checks the cache before storage, and
 * write through updateMessages or updateConversation, which refresh the cache and persist. Any
 * call that fails as unauthorized ends in clearSession, which wipes local state and returns
 * UserAccessRevoked. File uploads wait on pendingContinuations until onIncomingMessage resumes
 * them, so the two methods share that map.
 */
package app.conversation.sync

import app.conversation.api.AppStorage
import app.core.ConnectionStatus
import app.core.ConversationKitError
import app.core.ResourceState
import app.core.UploadRequest
import app.event.ClientFactory
import app.event.ConversationEventHandler
import app.event.ConversationEvents
import app.event.ConversationKitStorage
import app.event.SdkEvent
import app.event.isUnauthorizedException
import app.mapper.ActivityEvent
import app.mapper.ActivityEventType
import app.mapper.AuthToken
import app.mapper.Config
import app.mapper.ConversationType
import app.mapper.MessageConversions
import app.mapper.MessageMapper
import app.mapper.MessageStatus
import app.mapper.Role
import app.mapper.UserMapper
import app.realtime.SunCoFayeClient
import app.rest.RestClientFiles
import app.rest.UploadedFile
import app.upload.AttachmentDto
import app.upload.ConversationIntent
import app.upload.FileUploadRequest
import app.util.FileCleaner
import com.squareup.moshi.JsonDataException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import zendesk.conversationkit.android.internal.rest.model.ActivityDataDto
import zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto
import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.MetadataDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldResponseDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldSelectDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdateAppUserLocaleDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto
import zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.User

/**
 * Repository for conversation state. Networking, realtime, persistence and cache work lives here.
 * Methods return [SdkEvent] values.
 */
class ConversationRepository(
    val settings: UploadRequest,
    val config: Config,
    private var user: User,
    private val fayeClient: SunCoFayeClient,
    private val userRestClient: UploadedFile,
    private val userStorage: ToggleChipArgs,
    private val appStorage: AppStorage,
    private val conversationKitStorage: ConversationKitStorage,
    private val restClientFiles: RestClientFiles,
    private val clientDtoProvider: ClientFactory,
) : ConversationEventHandler {

    /**
     * Built once per repository and used by authenticateUser.
     */
    private val jwtDecoder = Jwt.a_2()

    // Uploads waiting for their message to arrive over the realtime connection, keyed by message id
    val pendingContinuations = HashMap<String, Continuation<String>>()
    /**
     * In-memory conversations keyed by conversation id. Unlike userStorage, the cache also keeps
     * PENDING and FAILED messages, so later merges can carry them forward.
     */
    private val conversationCache = HashMap<String, Conversation>()
    /**
     * Only onIncomingMessage takes this lock, so realtime messages are handled one at a time
     * against the cache and user.
     */
    private val mutex = Mutex()

    /**
     * Maps every event to exactly one SdkEvent. Any event type not listed falls to the else branch
     * and yields SdkEvent.Unsupported.
     */
    override suspend fun handle(event: ConversationEvents): SdkEvent = when (event) {
        is ConversationEvents.NetworkChangedEvent -> SdkEvent.NetworkConnectionChanged(event.isOnline)
        // Connects only when the realtime client reports that it should reconnect. The connection
        // runs in that client's own scope, so this branch returns Idle without waiting for the
        // socket.
        ConversationEvents.ConnectEvent -> {
            if (fayeClient.shouldReconnect.value) {
                // The status is set before the launch, so it already reads CONNECTING_REALTIME
                // while connectSocket is still pending.
                fayeClient.status = ConnectionStatus.CONNECTING_REALTIME
                fayeClient.coroutineScope.launch { fayeClient.connectSocket() }
            }
            SdkEvent.Idle
        }
        ConversationEvents.DisconnectEvent -> {
            fayeClient.close()
            SdkEvent.Idle
        }
        is ConversationEvents.RealtimeConnectionEvent -> SdkEvent.RealtimeConnectionChanged(event.isRealtime)
        ConversationEvents.LoadStateEvent -> loadState()
        ConversationEvents.FetchAppUserEvent -> fetchAppUser()
        is ConversationEvents.AuthenticateEvent -> authenticateUser(event)
        ConversationEvents.LogoutEvent -> logout()
        is ConversationEvents.LocaleEvent -> updateAppUserLocale(event)
        is ConversationEvents.LoadInitialEvent -> loadInitialConversations()
        is ConversationEvents.ReceiveMessageEvent -> receiveMessage(event)
        is ConversationEvents.LoadConversationEvent -> loadConversation(event)
        is ConversationEvents.IncomingMessageEvent -> onIncomingMessage(event)
        is ConversationEvents.PrepareMessageEvent -> prepareMessage(event)
        is ConversationEvents.ResendEvent -> sendMessage(event)
        is ConversationEvents.MarkReadEvent -> addPendingMessage(event)
        is ConversationEvents.UploadEvent -> sendFileMessage(event)
        is ConversationEvents.PreparePushTokenEvent -> preparePushToken(event)
        is ConversationEvents.UpdatePushTokenEvent -> updatePushToken(event)
        is ConversationEvents.SendEvent -> sendActivityData(event)
        is ConversationEvents.ReadReceiptEvent -> handleReadReceipt(event)
        is ConversationEvents.PersistedUserEvent -> SdkEvent.PersistedUserReceived(event.user)
        else -> SdkEvent.Unsupported
    }

    // ── Data-layer methods ────────────────────────────────────────────────────

    private suspend fun loadState(): SdkEvent {
        // Reports a create-user result for the current settings, config and stored client id, with
        // no network call.
        val result = ResourceState.Loading(ConversationKitError.UserAlreadyExists)
        val clientId = conversationKitStorage.getClientId()
        return SdkEvent.CreateUserResult(settings, config, result, clientId, null)
    }

    private suspend fun authenticateUser(event: ConversationEvents.AuthenticateEvent): SdkEvent {
        // When the stored token equals the incoming JWT, the current user is returned as already
        // logged in and nothing else runs.
        if (user.l == event.jwt) {
            return SdkEvent.AlreadyLoggedIn(ResourceState.Loaded(user))
        }
        return try {
            val appId = settings.appId
            val clientId = conversationKitStorage.getClientId()
            val pushToken = conversationKitStorage.getPushToken()
            clientDtoProvider.create(appId, clientId, pushToken)
            jwtDecoder.a()
            // a JWT login cannot proceed without a token
            throw NullPointerException()
        } catch (exception: Exception) {
            // Any exception from building the client DTO or from the steps after it is wrapped in
            // ResourceState.Loading and reported as a login result, with the client id read again
            // from storage.
            val result = ResourceState.Loading(exception)
            SdkEvent.LoginUserResult(settings, config, result, conversationKitStorage.getClientId())
        }
    }

    private suspend fun logout(): SdkEvent {
        // Only a JWT-authenticated user triggers a server logout. Any other auth type just clears
        // the local session.
        val authToken = user.b()
        if (authToken !is AuthToken.Jwt) {
            val revoked = clearSession(null)
            return SdkEvent.LogoutUserResult(settings, config, revoked.result)
        }
        return try {
            val restClient = userRestClient
            val jwtToken = authToken.token
            val userId = user.a
            val appId = settings.appId
            val clientId = conversationKitStorage.getClientId()
            val pushToken = conversationKitStorage.getPushToken()
            val clientDto = clientDtoProvider.create(appId, clientId, pushToken)
            // The server logout has to succeed before local state is cleared. If it throws, the
            // catch below reports the error and the session stays in place.
            restClient.service.logout(restClient.appId, userId, "Bearer $jwtToken", LogoutRequestBody(clientDto))
            val revoked = clearSession(null)
            SdkEvent.LogoutUserResult(settings, config, revoked.result)
        } catch (t: Throwable) {
            SdkEvent.LogoutUserResult(settings, config, ResourceState.Loading(t))
        }
    }

    private suspend fun updatePushToken(event: ConversationEvents.UpdatePushTokenEvent): SdkEvent {
        val token = event.token
        return try {
            val restClient = userRestClient
            // Several REST failures are handled here. A JsonDataException is caught first, so a
            // bad response body never clears the session. Other failures clear it only when they
            // are unauthorized, and then the result is UserAccessRevoked instead of
            // PushTokenUpdateResult.
            val authorization = authorizationHeader(user)
            val clientId = conversationKitStorage.getClientId()
            val request = UpdatePushTokenDto(token, settings.appId)
            restClient.service.updatePushToken(authorization, restClient.appId, restClient.appUserId, clientId, request)
            SdkEvent.PushTokenUpdateResult(ResourceState.Loaded(Unit), token)
        } catch (e: JsonDataException) {
            SdkEvent.PushTokenUpdateResult(ResourceState.Loading(e), token)
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) {
                SdkEvent.PushTokenUpdateResult(ResourceState.Loading(t), token)
            } else {
                clearSession(t)
            }
        }
    }

    private suspend fun preparePushToken(event: ConversationEvents.PreparePushTokenEvent): SdkEvent {
        val token = event.token
        // The token is written on the storage dispatcher before the event is returned. A later
        // read of the push token by the DTO builders then sees the new value.
        withContext(conversationKitStorage.dispatcher) { conversationKitStorage.savePushToken(token) }
        return SdkEvent.PushTokenPrepared(event.token)
    }

    private suspend fun sendFileMessage(event: ConversationEvents.UploadEvent): SdkEvent {
        // Only FileUpload content is handled. Any other content produces Idle and sends nothing.
        if (event.message.f !is MessageContent.FileUpload) return SdkEvent.Idle
        // The success path returns from inside the try. The code after the catch runs only when a
        // step threw, and the caught exception becomes the failure value.
        val failure: Exception = try {
            val authorization = authorizationHeader(user)
            val conversationId = event.conversationId
            val fileContent = event.message.f as MessageContent.FileUpload
            val body = buildFileUploadRequest(event, fileContent)
            val response = userRestClient.uploadFile(authorization, conversationId, body)
            // Waits up to 2000 ms for the realtime connection to deliver the uploaded message.
            // onIncomingMessage resumes the continuation stored under the server's id response.a.
            // On timeout the result is null and the upload carries on as if it had been confirmed.
            withTimeoutOrNull(2000L) {
                suspendCancellableCoroutine<String> { continuation ->
                    pendingContinuations[response.a] = continuation
                }
            }
            // Removing the entry covers the timeout case, where onIncomingMessage never took it
            // out, so a later message with that id cannot resume a finished wait.
            pendingContinuations.remove(response.a)
            // Renames the local message to the server id. The merge in updateConversation can then
            // match the fetched server copy with the cached one by that id.
            updateMessages(event.conversationId) { message ->
                if (message.a == event.message.a) message.copy(a = response.a) else message
            }
            val conversation = updateConversation(fetchConversation(event.conversationId))
            val uploadedMessage = conversation.l.firstOrNull { it.a == response.a }
            // The local copy of the file is deleted once the upload is done. The failure path
            // below deletes it as well, so the file never outlives the attempt.
            restClientFiles.deleteFile((event.message.f as MessageContent.FileUpload).c)
            return FileUploadResults.create(ResourceState.Loaded(uploadedMessage), conversation, uploadedMessage)
        } catch (exception: Exception) {
            exception
        }
        restClientFiles.deleteFile((event.message.f as MessageContent.FileUpload).c)
        // Marks the local message FAILED. Because updateMessages persists only SENT messages, the
        // failed one stays in the cache and not in userStorage.
        val conversation = updateMessages(event.conversationId) { message ->
            if (message.a == event.message.a) message.copy(c = MessageStatus.FAILED) else message
        }
        // The failed message is found with MessageConversions.isSameMessage, not by id. It can be
        // null when the conversation is not cached or stored.
        val failedMessage = conversation?.l?.firstOrNull { MessageConversions.isSameMessage(it, event.message) }
        return FileUploadResults.create(ResourceState.Loading(failure), conversation, failedMessage)
    }

    private suspend fun buildFileUploadRequest(
        event: ConversationEvents.UploadEvent,
        fileContent: MessageContent.FileUpload,
    ): FileUploadRequest {
        val userId = user.a
        val role = Role.USER.value
        val appId = settings.appId
        val clientId = conversationKitStorage.getClientId()
        val pushToken = conversationKitStorage.getPushToken()
        val clientDto = clientDtoProvider.create(appId, clientId, pushToken)
        // The author carries the user id, the USER role, a client DTO built with the stored push
        // token, and the i value of the message being uploaded.
        val author = AuthorDto(userId, clientDto, role, event.message.i)
        val metadata = MetadataDto(emptyMap())
        // The attachment is copied field by field from the FileUpload content. Its c field is also
        // the value passed to restClientFiles.deleteFile after the upload.
        val attachment = AttachmentDto(fileContent.b, fileContent.c, fileContent.d, fileContent.e)
        return FileUploadRequest(author, metadata, attachment)
    }

    private suspend fun createConversation(type: ConversationType): Conversation {
        val authorization = authorizationHeader(user)
        val restClient = userRestClient
        val createConversationBody = buildCreateConversationRequest(type)
        val response = restClient.service.createConversation(
            authorization, restClient.appId, restClient.appUserId, createConversationBody
        )
        // The response is mapped through an entity with the current user.a, then saved to
        // userStorage. The cache is not updated here; callers pass the result to
        // updateConversation.
        val conversation = MessageMapper.toConversation(MessageMapper.toEntity(response, user.a))
        userStorage.saveConversation(conversation)
        return conversation
    }

    private suspend fun buildCreateConversationRequest(type: ConversationType): CreateConversationRequestDto {
        val intent = ConversationIntent.CONVERSATION_START
        val appId = settings.appId
        val clientId = conversationKitStorage.getClientId()
        val pushToken = conversationKitStorage.getPushToken()
        val clientDto = clientDtoProvider.create(appId, clientId, pushToken)
        // Every new conversation is created with the CONVERSATION_START intent, whatever the type.
        return CreateConversationRequestDto(type, intent, clientDto)
    }

    private suspend fun buildSendMessageRequest(event: ConversationEvents.ResendEvent): SendMessageRequestDto {
        val userId = user.a
        val role = Role.USER.value
        val appId = settings.appId
        val clientId = conversationKitStorage.getClientId()
        // The client DTO here is built with a null push token, unlike the other request builders,
        // which read it from storage.
        val clientDto = clientDtoProvider.create(appId, clientId, null)
        val author = AuthorDto(userId, clientDto, role, event.message.i)
        val message = event.message
        val content = message.f
        // Only Text and FormResponse content can be sent. Any other content throws
        // IllegalArgumentException, which sendMessage catches as a generic failure, so the message
        // is marked FAILED.
        val messageDto = when (content) {
            is MessageContent.Text -> SendMessageDto.Text(message.b.b.value, message.j, message.g, content.b)
            is MessageContent.FormResponse -> {
                val authorRole = message.b.b.value
                // Each form field is mapped to the DTO of its own kind. Select fields also turn
                // every option into a SendFieldSelectDto.
                val fields = content.c.map { field ->
                    when (field) {
                        is Field.Text -> SendFieldResponseDto.Text(field.a, field.b, field.c, field.g)
                        is Field.Email -> SendFieldResponseDto.Email(field.a, field.b, field.c, field.e)
                        is Field.Select -> SendFieldResponseDto.Select(
                            field.a,
                            field.b,
                            field.c,
                            field.g.map { option -> SendFieldSelectDto(option.a, option.b) },
                        )
                    }
                }
                SendMessageDto.FormResponse(authorRole, message.g, message.j, fields, content.b)
            }
            else -> throw IllegalArgumentException(
                "Message with the " + content.a + " content type cannot be sent by this SDK"
            )
        }
        return SendMessageRequestDto(author, messageDto)
    }

    private suspend fun sendMessage(event: ConversationEvents.ResendEvent): SdkEvent {
        try {
            val restClient = userRestClient
            val authorization = authorizationHeader(user)
            val conversationId = event.conversationId
            val request = buildSendMessageRequest(event)
            val response = restClient.service.sendMessage(authorization, restClient.appId, conversationId, request)
            // Only the first message in the response is used. An empty list throws from first(),
            // and that goes to the generic catch, which marks the message FAILED.
            val sentMessage = MessageConversions.toMessage(response.a.first(), event.message.d, event.message.i)
            // Swaps the local message with the same id for the server's copy. If that copy is
            // SENT, updateMessages also persists it.
            val conversation = updateMessages(event.conversationId) { message ->
                if (message.a == event.message.a) sentMessage else message
            }
            if (conversation != null) {
                // The user's copy of this conversation is replaced with the updated one, its
                // messages sorted by e, and the user is saved. Nothing is written when the
                // conversation is neither cached nor stored.
                user = user.copy(h = user.h.map {
                    if (it.a == event.conversationId) {
                        conversation.copy(l = conversation.l.sortedBy { message -> message.e }.toList())
                    } else {
                        it
                    }
                })
                appStorage.saveUser(user)
            }
            return SdkEvent.SendMessageResult(ResourceState.Loaded(sentMessage), event.conversationId, null, conversation)
        } catch (e: JsonDataException) {
            // A malformed response marks the message FAILED and reports it, but never clears the
            // session.
            val conversation = updateMessages(event.conversationId) { message ->
                if (message.a == event.message.a) message.copy(c = MessageStatus.FAILED) else message
            }
            return sendFailureResult(event, conversation, e)
        } catch (t: Throwable) {
            // The message is marked FAILED before the error is classified, so even an unauthorized
            // failure leaves it failed in the cache just before clearSession wipes storage.
            val conversation = updateMessages(event.conversationId) { message ->
                if (message.a == event.message.a) message.copy(c = MessageStatus.FAILED) else message
            }
            if (!t.isUnauthorizedException()) {
                return sendFailureResult(event, conversation, t)
            }
            return clearSession(t)
        }
    }

    private suspend fun sendActivityData(event: ConversationEvents.SendEvent): SdkEvent {
        return try {
            val userId = user.a
            val role = Role.USER.value
            val appId = settings.appId
            val clientId = conversationKitStorage.getClientId()
            val pushToken = conversationKitStorage.getPushToken()
            val clientDto = clientDtoProvider.create(appId, clientId, pushToken)
            // Activity data is sent fire-and-forget. Success and most failures produce Idle, and
            // only an unauthorized error turns into UserAccessRevoked.
            val author = AuthorDto(userId, role, clientDto)
            val activityData = ActivityDataDto(event.activityData.type)
            val activityDataBody = ActivityDataRequestDto(author, activityData)
            userRestClient.service.sendActivityData(
                authorizationHeader(user), userRestClient.appId, event.conversationId, activityDataBody
            )
            SdkEvent.Idle
        } catch (e: JsonDataException) {
            SdkEvent.Idle
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) SdkEvent.Idle else clearSession(t)
        }
    }

    private suspend fun prepareMessage(event: ConversationEvents.PrepareMessageEvent): SdkEvent {
        val content = event.message.f
        // Blank text messages are dropped with Idle.
        if (content is MessageContent.Text && content.b.isBlank()) return SdkEvent.Idle
        val message = event.message
        // Joins user.c and user.d with a space, with null parts treated as empty and the result
        // trimmed. For example, c = null and d = "Lee" gives "Lee".
        val displayName = "${user.c ?: ""} ${user.d ?: ""}".trim()
        // The prepared copy takes an author rebuilt from the current user and is marked PENDING.
        // Duplicate checks below compare against this copy.
        val pendingMessage = message.copy(b = Author.a(message.b, user.a, displayName), c = MessageStatus.PENDING)
        val conversation = getConversation(event.conversationId)
        val updatedConversation = if (conversation != null) {
            val messages = conversation.l
            // An identical prepared message already in the list is ignored, so preparing the same
            // message twice adds it only once.
            if (messages.contains(pendingMessage)) return SdkEvent.Idle
            // A form response whose content equals one that is already PENDING or SENT is not
            // submitted again.
            val alreadySubmitted = messages.any {
                (it.c == MessageStatus.PENDING || it.c == MessageStatus.SENT) &&
                    it.f is MessageContent.FormResponse && it.f == pendingMessage.f
            }
            if (alreadySubmitted) return SdkEvent.Idle
            // A message with a matching id is replaced where it stands, and any other message is
            // appended. The result goes to the cache only, not to storage.
            val updatedMessages = if (messages.any { it.a == pendingMessage.a }) {
                messages.map { if (it.a == pendingMessage.a) pendingMessage else it }
            } else {
                messages + pendingMessage
            }
            conversation.copy(l = updatedMessages).also { conversationCache[event.conversationId] = it }
        } else {
            null
        }
        return SdkEvent.MessagePrepared(pendingMessage, event.conversationId, updatedConversation)
    }

    private suspend fun addPendingMessage(event: ConversationEvents.MarkReadEvent): SdkEvent {
        // Produces Idle when the conversation is neither cached nor stored.
        val conversation = getConversation(event.conversationId) ?: return SdkEvent.Idle
        val message = event.message
        val displayName = "${user.c ?: ""} ${user.d ?: ""}".trim()
        val messageToMark = message.copy(b = Author.a(message.b, user.a, displayName), c = MessageStatus.PENDING)
        val matches: (Message) -> Boolean = { it.a == messageToMark.a }
        val messages = conversation.l
        // Replaces or appends the PENDING copy in the same way prepareMessage does, but without
        // its duplicate or form-response checks. The change stays in the cache.
        val updatedMessages = if (messages.any(matches)) {
            messages.map { if (matches(it)) messageToMark else it }
        } else {
            messages + messageToMark
        }
        val updatedConversation = conversation.copy(l = updatedMessages)
        conversationCache[event.conversationId] = updatedConversation
        return SdkEvent.MessageReceived(ResourceState.Loaded(messageToMark), updatedConversation, messageToMark)
    }

    private suspend fun onIncomingMessage(event: ConversationEvents.IncomingMessageEvent): SdkEvent =
        mutex.withLock {
            // Resumes any upload in sendFileMessage waiting on this message id before anything
            // else happens, even when the message turns out to be known.
            pendingContinuations.remove(event.message.a)?.resume(event.message.a)
            val conversation = getConversation(event.conversationId)
            // The message is already known when its id matches, or when this client sent it
            val isKnown = conversation != null && conversation.l.any { message ->
                message.a == event.message.a ||
                    (message.b.a == event.message.b.a && conversationKitStorage.getClientId() == event.message.h)
            }
            val receivedMessage = if (conversation != null) {
                MessageConversions.withConversation(event.message, conversation)
            } else {
                event.message
            }
            // Built before the known check. In the user's copy of the conversation, the message
            // list becomes just this one received message.
            val conversations = user.h.map {
                if (it.a == event.conversationId) it.copy(l = listOf(receivedMessage)) else it
            }
            // Known messages stop here, so the user, storage and cache stay unchanged.
            if (isKnown) return@withLock SdkEvent.Idle
            user = user.copy(h = conversations)
            appStorage.saveUser(user)
            // Storage and cache get the message appended to the full list only when the
            // conversation was found. Otherwise the returned event carries whatever the cache
            // holds, which may be null.
            if (conversation != null) {
                val updatedConversation = conversation.copy(l = conversation.l + receivedMessage)
                userStorage.saveConversation(updatedConversation)
                conversationCache[event.conversationId] = updatedConversation
            }
            SdkEvent.MessageAdded(receivedMessage, event.conversationId, conversationCache[event.conversationId])
        }

    private suspend fun handleReadReceipt(event: ConversationEvents.ReadReceiptEvent): SdkEvent =
        when (event.activity.type) {
            ActivityEventType.CONVERSATION_READ -> applyConversationRead(event.activity)
            else -> SdkEvent.Idle
        }

    private suspend fun applyConversationRead(activity: ActivityEvent): SdkEvent {
        // An activity without a role produces Idle without touching any state.
        val role = activity.role ?: return SdkEvent.Idle
        val conversationId = activity.conversationId
        val conversation = getConversation(conversationId)
        if (conversation != null) {
            // For USER, each participant whose b equals the activity's userId is updated with
            // lastRead, and j is set to that updated participant, or to null when none matches.
            // For BUSINESS, only h is set to lastRead.
            val updatedConversation = when (role) {
                Role.USER -> {
                    val participants = conversation.k.map {
                        if (it.b == activity.userId) Participant.a(it, activity.lastRead) else it
                    }
                    val myself = conversation.k.firstOrNull { it.b == activity.userId }
                    conversation.copy(j = myself?.let { Participant.a(it, activity.lastRead) }, k = participants)
                }
                Role.BUSINESS -> conversation.copy(h = activity.lastRead)
            }
            // The updated conversation is written to the user, userStorage and the cache, so all
            // three copies agree.
            user = user.copy(h = user.h.map { if (it.a == conversationId) updatedConversation else it })
            appStorage.saveUser(user)
            userStorage.saveConversation(updatedConversation)
            conversationCache[conversationId] = updatedConversation
        }
        // The conversation is read back from the cache. It is null when the conversation was
        // neither cached nor stored, and then nothing was updated.
        return SdkEvent.ActivityEventReceived(activity, conversationCache[conversationId])
    }

    private suspend fun receiveMessage(event: ConversationEvents.ReceiveMessageEvent): SdkEvent {
        return try {
            val cached = getConversation(event.conversationId)
            // A conversation found in the cache or storage is returned with the flag true and no
            // network call. A fetched one is returned with false.
            if (cached != null) {
                return SdkEvent.GetConversationResult(ResourceState.Loaded(cached), true)
            }
            val conversation = updateConversation(fetchConversation(event.conversationId))
            SdkEvent.GetConversationResult(ResourceState.Loaded(conversation), false)
        } catch (e: JsonDataException) {
            SdkEvent.GetConversationResult(ResourceState.Loading(e), false)
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) {
                SdkEvent.GetConversationResult(ResourceState.Loading(t), false)
            } else {
                clearSession(t)
            }
        }
    }

    private suspend fun loadConversation(event: ConversationEvents.LoadConversationEvent): SdkEvent {
        return try {
            // Always fetches from the server, then merges in the cached PENDING and FAILED
            // messages through updateConversation.
            val conversation = updateConversation(fetchConversation(event.conversationId))
            SdkEvent.RefreshConversationResult(ResourceState.Loaded(conversation))
        } catch (e: JsonDataException) {
            SdkEvent.RefreshConversationResult(ResourceState.Loading(e))
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) {
                SdkEvent.RefreshConversationResult(ResourceState.Loading(t))
            } else {
                clearSession(t)
            }
        }
    }

    private suspend fun fetchAppUser(): SdkEvent {
        return try {
            val restClient = userRestClient
            val userDto = restClient.service.getAppUser(authorizationHeader(user), restClient.appId, restClient.appUserId)
            // The user is rebuilt from the server DTO but keeps the current auth token from
            // user.b(), then saved.
            user = UserMapper.toUser(userDto, config.app.id, user.b())
            appStorage.saveUser(user)
            SdkEvent.RefreshUserResult(ResourceState.Loaded(user))
        } catch (e: JsonDataException) {
            SdkEvent.RefreshUserResult(ResourceState.Loading(e))
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) {
                SdkEvent.RefreshUserResult(ResourceState.Loading(t))
            } else {
                clearSession(t)
            }
        }
    }

    private suspend fun updateAppUserLocale(event: ConversationEvents.LocaleEvent): SdkEvent {
        // Every failure is swallowed here, including an unauthorized one, so a locale update never
        // clears the session and always produces Idle.
        try {
            val body = UpdateAppUserLocaleDto(event.locale)
            val restClient = userRestClient
            val authorization = authorizationHeader(user)
            restClient.service.updateAppUserLocale(authorization, restClient.appId, restClient.appUserId, body)
        } catch (t: Throwable) {
            // the locale update is best effort
        }
        return SdkEvent.Idle
    }

    internal suspend fun clearSession(throwable: Throwable?): SdkEvent.UserAccessRevoked {
        // Closes realtime first so no new messages arrive while state is wiped. Then it deletes
        // the file cache directory and clears both stores on their own dispatchers. The in-memory
        // conversationCache and the user field are left unchanged.
        fayeClient.close()
        FileCleaner.deleteRecursively(restClientFiles.cacheDirectory())
        withContext(userStorage.dispatcher) { userStorage.clear() }
        withContext(appStorage.dispatcher) { appStorage.clear() }
        // A null throwable means a deliberate logout, reported as Loaded(Unit). Otherwise the
        // error is carried in Loading.
        val result = if (throwable != null) ResourceState.Loading(throwable) else ResourceState.Loaded(Unit)
        return SdkEvent.UserAccessRevoked(settings, config, result)
    }

    private suspend fun loadInitialConversations(): SdkEvent {
        return try {
            // A personal conversation is created only when the user has none. Otherwise the result
            // is Idle.
            if (user.h.isNotEmpty()) return SdkEvent.Idle
            val conversation = createConversation(ConversationType.PERSONAL)
            val updatedConversation = updateConversation(conversation)
            SdkEvent.CreateConversationResult(ResourceState.Loaded(updatedConversation))
        } catch (e: JsonDataException) {
            SdkEvent.CreateConversationResult(ResourceState.Loading(e))
        } catch (t: Throwable) {
            if (!t.isUnauthorizedException()) {
                SdkEvent.CreateConversationResult(ResourceState.Loading(t))
            } else {
                clearSession(t)
            }
        }
    }

    private suspend fun fetchConversation(conversationId: String): Conversation {
        val authorization = authorizationHeader(user)
        val restClient = userRestClient
        val response = restClient.service.getConversation(authorization, restClient.appId, conversationId)
        // The conversation is saved to userStorage as the server returned it, before the caller
        // merges in any local PENDING or FAILED messages.
        val conversation = MessageMapper.toConversation(MessageMapper.toEntity(response, user.a))
        userStorage.saveConversation(conversation)
        return conversation
    }

    // ── Internal cache helpers ────────────────────────────────────────────────

    private suspend fun updateConversation(data: Conversation): Conversation {
        // Replaces or adds this conversation in the user's list by its a id and saves the user.
        // Any replaced entry is dropped and the new one is appended at the end.
        val updatedConversations = user.h.filter { it.a != data.a } + data.copy(l = data.l.toList())
        user = user.copy(h = updatedConversations)
        appStorage.saveUser(user)

        // Only cached messages that the server has not confirmed, PENDING or FAILED, are kept next
        // to the server's list.
        val cachedMessages = conversationCache[data.a]?.l.orEmpty()
        val nonSubmittedCachedMessages =
            cachedMessages.filter { envelope -> envelope.c == MessageStatus.PENDING || envelope.c == MessageStatus.FAILED }

        // Every message whose id is in the cache keeps the cached d and i values. For example,
        // cache [m1 SENT, m2 PENDING] and server [m1, m3] give m2 + m1 + m3, with m1 taking its
        // cached d and i, all then sorted by e.
        val messagesList = (nonSubmittedCachedMessages + data.l)
            .map { envelope ->
                val cachedEnvelope = cachedMessages.firstOrNull { it.a == envelope.a }
                if (cachedEnvelope != null) {
                    val content = envelope.f
                    val cachedContent = cachedEnvelope.f
                    // When the server returns an Image for a message that was cached as a
                    // FileUpload, the image is rebuilt with the cached upload's b value in place
                    // of its third field.
                    if (content is MessageContent.Image && cachedContent is MessageContent.FileUpload) {
                        // Keep the local file of an uploaded image next to the server's media
                        val image = MessageContent.Image(content.b, content.c, cachedContent.b, content.e, content.f)
                        envelope.copy(d = cachedEnvelope.d, f = image, i = cachedEnvelope.i)
                    } else {
                        envelope.copy(d = cachedEnvelope.d, i = cachedEnvelope.i)
                    }
                } else {
                    envelope
                }
            }
            .sortedBy { it.e }
        val updated = data.copy(l = messagesList)
        conversationCache[data.a] = updated
        return updated
    }

    private suspend fun getConversation(conversationId: String): Conversation? {
        // The cache wins. Storage is read only on a miss, on the storage dispatcher, and null is
        // returned when neither has the conversation.
        conversationCache[conversationId]?.let { return it }
        val conversation = withContext(userStorage.dispatcher) {
            userStorage.readConversation(conversationId)
        } ?: return null
        // Conversations loaded from storage have d cleared on every message before caching, so d
        // is set only for messages that passed through the cache in this session.
        val persistedConversation = conversation.copy(l = conversation.l.map { envelope -> envelope.copy(d = null) })
        conversationCache[conversationId] = persistedConversation
        return persistedConversation
    }

    private suspend fun updateMessages(
        conversationId: String,
        transform: (Message) -> Message,
    ): Conversation? {
        // Returns null without applying transform when the conversation cannot be found. Callers
        // then report a null conversation.
        val conversation = getConversation(conversationId) ?: return null
        val updatedConversation = conversation.copy(l = conversation.l.map(transform))
        // Only messages confirmed by the server are persisted
        val conversationToStore =
            updatedConversation.copy(l = updatedConversation.l.filter { it.c == MessageStatus.SENT })
        userStorage.saveConversation(conversationToStore)
        // The cache keeps every transformed message, including PENDING and FAILED ones, so the
        // next updateConversation can merge them back in.
        conversationCache[conversationId] = updatedConversation
        return updatedConversation
    }

    companion object {
        /**
         * Reports a failed send, using the cached message when one has the same id (already marked
         * FAILED by the caller). Otherwise it uses a FAILED copy of the event's message.
         */
        private fun sendFailureResult(
            event: ConversationEvents.ResendEvent,
            conversation: Conversation?,
            exception: Throwable,
        ): SdkEvent.SendMessageResult {
            val envelopeWithStatus = conversation
                ?.l?.firstOrNull { it.a == event.message.a }
                ?: event.message.copy(c = MessageStatus.FAILED)
            return SdkEvent.SendMessageResult(
                ResourceState.Loading(exception), event.conversationId, envelopeWithStatus, conversation
            )
        }
    }
}

/*
 * Builds the conversation kit's access objects from settings and config: an app-level one, one
 * that reads integration config, and a per-user session. Each method builds its own rest client
 * through the rest client factory, passing header pairs whose values are suspend lambdas, and
 * wires remote sources to storages opened with the storage factory's context. App and user
 * sessions both open the "zendesk.conversationkit" namespace with default options. A user session
 * also opens a namespace of its own that uses the factory's serializer. The class keeps no mutable
 * state, so each call builds new objects.
 */
package app.event

import app.conversation.api.AppUserRepository
import app.conversation.sync.ConversationRepository
import app.conversation.sync.ConversationSyncStore
import app.core.UploadRequest
import app.integration.IntegrationProcessor
import app.mapper.Config
import app.realtime.SunCoFayeClient
import app.realtime.SunCoFayeClientFactory
import app.rest.AppUserRemoteSource
import app.rest.IntegrationRemoteSource
import app.rest.RestClientFactory
import app.rest.RestClientFiles
import app.rest.UploadedFile
import app.socket.OkHttpTransport
import app.socket.RealtimeConnection
import app.storage.StorageOptions
import app.storage.StorageProvider
import okhttp3.OkHttpClient
import zendesk.conversationkit.android.model.User

internal class ConversationKitFactory(
	private val restClientFactory: RestClientFactory,
	private val sunCoFayeClientFactory: SunCoFayeClientFactory,
	private val storageFactory: SendForgotPasswordEmailUseCase,
	private val clientDtoProvider: ClientFactory,
	private val restClientFiles: RestClientFiles
) {

	/**
	 * Creates an [AppAccess] whose repository calls the app endpoints with the app id header
	 * and keeps its data in the shared conversation kit storage.
	 */
	fun createConversationKit(conversationKitSettings: UploadRequest, config: Config): AppAccess {
		// The id is read once here, so the header lambda returns this value even if the config
		// changes later.
		val appId = config.app.id
		
		// Header values are resolved lazily by the rest client
		val headers = setOf(
			"x-smooch-appid" to suspend { appId }
		)

		val appRestClient = restClientFactory.createRestClient(config.baseUrl, headers)
		val appUserRemoteSource = AppUserRemoteSource(
			appId,
			appRestClient
		)

		// Keyed by app id, the same key the user session uses.
		val appUserStorage = storageFactory.createAppUserStorage(appId)

		// Opened again on every call, with the same namespace and options as in createUserSession.
		val conversationStorage = StorageProvider.create(
			namespace = "zendesk.conversationkit",
			context = storageFactory.context,
			options = StorageOptions.Default
		)

		val conversationKitStore = ConversationKitStore(conversationStorage)

		return AppAccess(
			AppUserRepository(
				conversationKitSettings,
				config,
				appUserRemoteSource,
				clientDtoProvider,
				appUserStorage,
				conversationKitStore
			)
		)
	}


	/**
	 * Creates an [IntegrationAccess] that reads the integration config from the config host
	 * of the integration.
	 */
	fun createConfigClient(conversationKitSettings: UploadRequest): IntegrationAccess {
		val integrationId = conversationKitSettings.integrationId
		// For an integration id "abc" the host becomes "abc" + ".config" + the fixed domain
		// suffix.
		val httpURL = "https://$integrationId" + ".config" + ".smooch.io"
		// The config client gets an empty header set, so unlike the app client it sends no app id
		// header.
		return IntegrationAccess(IntegrationProcessor(
			conversationKitSettings,
			IntegrationRemoteSource(
				integrationId,
				restClientFactory.createRestClient(httpURL, emptySet())
			)
		))
	}

	/**
	 * Creates a [UserAccess] for the provided [User], wired to the realtime client, the user's
	 * rest client and the user's own storage.
	 */
	fun createUserSession(
		conversationKitSettings: UploadRequest,
		config: Config,
		user: User,
		clientId: String,
	): UserAccess {
		val realtimeSettings = user.i
		val authenticationType = user.b()

		// Each session creates a new OkHttpClient for its realtime transport rather than sharing
		// one with the rest clients.
		val sunCoClient = SunCoFayeClient(
			RealtimeConnection(
				realtimeSettings.b,
				OkHttpTransport(OkHttpClient())
			),
			realtimeSettings,
			authenticationType,
			sunCoFayeClientFactory.actionButtonState,
			sunCoFayeClientFactory.logger,
		)

		val app = config.app
		val appId = app.id
		val appUserId = user.a

		// Both values are captured when the session is created, so the client id stays fixed for
		// this session's rest client.
		val headers = setOf(
			"x-smooch-appid" to suspend { appId },
			"x-smooch-clientid" to suspend { clientId }
		)

		val appRestClient = restClientFactory.createRestClient(config.baseUrl, headers)

		val factoryFiles = restClientFactory.restClientFiles
		// The file source takes the factory's restClientFiles, while the repository below receives
		// the constructor's restClientFiles.
		val fileSource = UploadedFile(appId, appUserId, appRestClient, factoryFiles)

		val storage = storageFactory

		// A user whose a is "u1" gets the namespace "zendesk.conversationkit.user.u1", which keeps
		// each user's data apart.
		val userNamespace = "zendesk.conversationkit.user." + user.a
		// Unlike the shared kit namespace, this storage is opened with the factory's serializer.
		val userStorage = StorageProvider.create(
			namespace = userNamespace,
			context = storage.context,
			options = StorageOptions.SerializerOptions(storage.serializer)
		)

		val conversationSyncStore = ConversationSyncStore(userStorage)

		val appUserStorage = storage.createAppUserStorage(app.id)

		val kitStorage = StorageProvider.create(
			namespace = "zendesk.conversationkit",
			context = storage.context,
			options = StorageOptions.Default
		)

		val conversationKitStore = ConversationKitStore(kitStorage)

		// The realtime client, file source and all three storages come together in one repository
		// for this user.
		return UserAccess(
			repository = ConversationRepository(
				conversationKitSettings,
				config,
				user,
				sunCoClient,
				fileSource,
				conversationSyncStore,
				appUserStorage,
				conversationKitStore,
				restClientFiles,
				clientDtoProvider
			)
		)
	}
}

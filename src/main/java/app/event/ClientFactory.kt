package app.event

import zendesk.conversationkit.android.internal.rest.model.ClientDto
import zendesk.conversationkit.android.internal.rest.model.ClientInfoDto

/**
 * Object responsible for creating the [ClientDto] describing this client.
 *
 * @property hostAppInfo Object storing all the client Application's relevant information.
 * @property localeString The locale reported for this client.
 */
internal class ClientFactory(
    private val hostAppInfo: HostAppInfo,
    private val localeString: String
) {
    /**
     * Create a [ClientDto] with [pushToken] for the user with [clientId] in [integrationId].
     */
    fun createClient(integrationId: String, clientId: String, pushToken: String?): ClientDto {
        // Device field joins manufacturer and model with one space, for example "Samsung Galaxy
        // S21"; the SDK name and version are fixed strings.
        val deviceInfo = ClientInfoDto(
            hostAppInfo.packageName,
            hostAppInfo.appName,
            "conversation-kit",
            "0.11.0",
            "${hostAppInfo.deviceManufacturer} ${hostAppInfo.deviceModel}",
            hostAppInfo.osName,
            hostAppInfo.osVersion,
            hostAppInfo.installerPackageName,
            hostAppInfo.carrierName,
            localeString
        )

        // Type is always "android"; pushToken is passed through as given, including null.
        return ClientDto(
            id = clientId,
            type = "android",
            integrationId = integrationId,
            pushToken = pushToken,
            appVersion = hostAppInfo.appVersion,
            info = deviceInfo
        )
    }
}

// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.internal.rest.model

/** The client (this app install) as the chat service's REST API receives it. */
data class ClientDto(
    val id: String,
    val type: String,
    val integrationId: String,
    val pushToken: String?,
    val appVersion: String,
    val info: ClientInfoDto
)

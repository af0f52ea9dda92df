// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.internal.rest.model

/** The host app and device that a [ClientDto] describes. */
data class ClientInfoDto(
    val appId: String,
    val appName: String,
    val sdkName: String,
    val sdkVersion: String,
    val devicePlatform: String,
    val os: String,
    val osVersion: String,
    val installer: String,
    val carrier: String,
    val locale: String
)

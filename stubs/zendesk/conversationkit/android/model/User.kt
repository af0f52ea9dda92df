// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.model

import app.mapper.AuthToken

/** The chat service's user of this app: its id and the session token or JWT its requests carry. */
data class User(val id: String, val sessionToken: String?, val jwt: String?) {
    /** How the user's requests authenticate: a user has a JWT or a session token, or neither. */
    val authToken: AuthToken
        get() = jwt?.let { AuthToken.Jwt2(it) } ?: sessionToken?.let { AuthToken.SessionToken(it) } ?: AuthToken.Empty
}

/*
 * Builds the Authorization header value for a user: Bearer for a Jwt2 token, Basic with the user
 * id and token for a session token, otherwise an empty string.
 */
package app.conversation.sync

import app.mapper.AuthToken
import okhttp3.Credentials
import zendesk.conversationkit.android.model.User

internal fun User.authorization(): String = when (val token = authToken) {
    is AuthToken.Jwt2 -> "Bearer ${token.value}"
    is AuthToken.SessionToken -> Credentials.basic(id, token.value)
    else -> ""
}

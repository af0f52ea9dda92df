package app.domain

import java.io.Serializable

/**
 * The result is Serializable or null, so callers must cast and null-check it.
 */
interface TokenApi {
    suspend fun exchangeToken(clientId: String, clientSecret: String): Serializable?
}

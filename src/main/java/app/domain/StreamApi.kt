package app.domain

import auth.AuthKeyWithToken

/**
 * Both calls suspend and return nothing, so any failure reaches the caller only as a thrown
 * exception.
 */
interface StreamApi {
    suspend fun openStream(authKey: AuthKeyWithToken)

    suspend fun closeStream()
}

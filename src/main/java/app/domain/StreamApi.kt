package app.domain

import auth.AuthKeyWithToken

/**
 * Both calls suspend; closeStream returns the stored key, or null when none is stored. Any failure
 * reaches the caller only as a thrown exception.
 */
interface StreamApi {
    suspend fun openStream(authKey: AuthKeyWithToken)

    suspend fun closeStream(): AuthKeyWithToken?
}

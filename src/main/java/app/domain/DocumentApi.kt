package app.domain


/**
 * Both calls take no arguments and return text.
 */
interface DocumentApi {
    suspend fun uploadDocument(): String

    suspend fun deleteDocument(): String
}

package app.domain

/**
 * This suspends and returns nothing, so a failed ping can surface only as an exception.
 */
interface PingApi {
    suspend fun ping()
}

package app.domain

/**
 * This suspends and returns the link it is answered with, or null when there is none; a failed
 * ping surfaces as an exception.
 */
interface PingApi {
    suspend fun ping(): String?
}

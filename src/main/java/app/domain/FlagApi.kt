package app.domain

/**
 * Setting the flag suspends and yields a non-null untyped result.
 */
interface FlagApi {
    suspend fun setFlag(enabled: Boolean): Any
}

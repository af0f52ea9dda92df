package app.domain

/**
 * This is a single suspending lookup whose nullable result must be cast by the caller.
 */
interface LookupApi {
    suspend fun lookupValue(key: String): Any?
}

/*
 * Declares suspending remote lookups for an optionally keyed session and an account.
 */
package app.account4

interface AccountRemoteSource {

    suspend fun fetchSession(
        id: String,
        sessionKey: String?
    ): Session?

    suspend fun fetchAccount(): Account
}

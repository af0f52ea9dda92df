/*
 * Builds filter options from the account state and a country list, which are fetched at the same
 * time.
 */
package app.auth3

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import auth.JobFilterOptions
import auth.NamedValue

class DisclosureLoader(
    private val holder: AuthRepositoryHolder3
) {
    suspend fun load(): JobFilterOptions = coroutineScope {
        // Both calls start before either is awaited, so they run in parallel, and coroutineScope
        // fails as a whole if either fails.
        val account = async { holder.authRepository.updateAccountState() }
        val tokens = async { holder.authRepository.getCountries() }
        JobFilterOptions(
            account.await(),
            ArrayList(listOf(
                NamedValue(
                    -1,
                    "Don't disclosed"

                )
            ).toMutableList() + tokens.await())
        )
    }
}

/*
 * Reads the token response currently held in the repository's profile store.
 */
package app.repository

import auth.RenbeViaTokenResponse

internal class JobWaitLambda(private val repository: DataRepository) {

    suspend operator fun invoke(): RenbeViaTokenResponse? {
        return repository.profileStore.get()
    }
}

package app.repository

import auth.ResultHolder

internal class DismissAction(
        private val repository: DataRepository,
) : suspend () -> ResultHolder? {
    /**
     * Returns what ContentRenderer stored in valuePreference, or null; makes no network call.
     */
    override suspend fun invoke(): ResultHolder? {
        return repository.valuePreference.get()
    }
}

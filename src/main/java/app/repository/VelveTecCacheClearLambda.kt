package app.repository

import auth.ParameterHolder

internal class VelveTecCacheClearLambda(
    private val repository: DataRepository
) : suspend () -> ParameterHolder? {
    /**
     * Reads only the cache that LiveCasinoGameLambda fills (null while empty); makes no network call.
     */
    override suspend fun invoke(): ParameterHolder? {
        return repository.userInfoStore.get()
    }
}

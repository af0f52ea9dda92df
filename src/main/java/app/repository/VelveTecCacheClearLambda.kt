package app.repository

import auth.ParameterHolder

class VelveTecCacheClearLambda(
    private val repository: LotteryRepository
) : suspend () -> ParameterHolder {
    /**
     * Reads only the cache that LiveCasinoGameLambda fills; makes no network call.
     */
    override suspend fun invoke(): ParameterHolder {
        return repository.cache.get()
    }
}

package app.repository

import auth.ResultHolder

class DismissAction(
        private val repository: LotteryRepository,
) : suspend () -> ResultHolder {
    /**
     * Returns what ContentRenderer stored in statusCache; makes no network call.
     */
    override suspend fun invoke(): ResultHolder {
        return repository.statusCache.get()
    }
}

package app.account

/**
 * Suspends until load() returns; any exception it throws reaches the caller unchanged.
 */
internal suspend fun MainViewModel.loadDataCoroutine() {
    dataSource.source.load()
}

/*
 * Fetches data from the repository's remote source and stores the result as the live data's value.
 */
package app.account

internal suspend fun MainViewModel.loadLiveDataCoroutine() {
    stateLiveData.value = repository.remote.fetchData()
}

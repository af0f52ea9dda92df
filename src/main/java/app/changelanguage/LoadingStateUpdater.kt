/*
 * Callable that copies each loading flag it receives into the view model's isLoading LiveData.
 */
package app.changelanguage

internal class LoadingStateUpdater(private val viewModel: LocaleViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel.isLoading.value = isLoading
    }
}

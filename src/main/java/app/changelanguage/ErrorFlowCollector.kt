/*
 * Wraps a Throwable as ShowErrorView and emits it on the view model's errorChannel.
 */
package app.changelanguage

internal class ErrorFlowCollector(private val viewModel: LocaleViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        viewModel.errorChannel.emit(ChangeLanguageEvent.ShowErrorView(throwable))
    }
}

package app.changelanguage

internal class ErrorFlowCollector(private val viewModel: LocaleViewModel) {
    /**
     * Wraps the failure as ShowErrorView and emits it on errorChannel, suspending while it emits.
     */
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.errorChannel.emit(ChangeLanguageEvent.ShowErrorView(throwable))
    }
}

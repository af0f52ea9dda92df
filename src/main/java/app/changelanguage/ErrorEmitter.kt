/*
 * Wraps a failure in an error-view event and emits it on the view model's event flow.
 */
package app.changelanguage

internal suspend fun LocaleViewModel.emitError(t: Throwable) {
    errorChannel.emit(ChangeLanguageEvent.ShowErrorView(t))
}

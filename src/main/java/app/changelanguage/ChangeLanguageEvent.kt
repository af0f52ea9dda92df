/*
 * Events the language screen reacts to: a completed change or an error.
 */
package app.changelanguage

sealed interface ChangeLanguageEvent {

        data object OnLanguageChanged : ChangeLanguageEvent

        data class ShowErrorView(val throwable: Throwable) : ChangeLanguageEvent
    }

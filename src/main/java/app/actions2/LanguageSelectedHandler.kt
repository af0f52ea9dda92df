/*
 * Wraps the view model as a `(Language) -> Unit` callback that dispatches `OnLanguageSelected` for
 * each selected language.
 */
package app.actions2

class LanguageSelectedHandler(private val viewModel: BettingRulesViewModel) : (Language) -> Unit {
    override fun invoke(language: Language) {
        viewModel.dispatch(HelpEvent.OnLanguageSelected(language))
    }
}

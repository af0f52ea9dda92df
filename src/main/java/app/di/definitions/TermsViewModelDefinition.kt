package app.di.definitions

import app.terms.sheet.TermsViewModel

/**
 * Ignores scope and parameters; each call returns a new TermsViewModel.
 */
class TermsViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any = TermsViewModel()
}

/*
 * Builds a TermsViewModel that takes no constructor arguments, so neither the scope nor the
 * parameters are consulted.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.terms.sheet.TermsViewModel

class TermsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = TermsViewModel()
}

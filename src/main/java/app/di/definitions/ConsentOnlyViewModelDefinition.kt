/*
 * Builds, as a Koin definition, a ConsentOnlyViewModel with eleven arguments for kind 0 or a
 * UserRepoHolder for any other kind; the parameters are never read.
 */
package app.di.definitions

import app.auth4.ConsentMapper
import app.register.consent.ConsentOnlyViewModel
import app.session3.UserRepoHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentOnlyViewModelDefinition(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (kind) {
            0 -> {
                // Resolved before the register data bundle.
                val consentMapper: ConsentMapper = scope.get()
                // The mapper is the second argument but is looked up before the first, so its
                // lookup, and any failure in it, comes first.
                ConsentOnlyViewModel(
                    scope.get(),
                    consentMapper,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            else ->
                UserRepoHolder(
                    scope.get(),
                )
        }
}

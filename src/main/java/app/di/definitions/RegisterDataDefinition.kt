/*
 * Builds a RegistrationJobStrategy over the RegisterDataBundle found in the scope, which is the
 * same bundle type that NetworkErrorDefinitions passes to its view model.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.registration.job.RegistrationJobStrategy
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegisterDataDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        RegistrationJobStrategy(
            scope.get(RegisterDataBundle::class, null, null)
        )
}

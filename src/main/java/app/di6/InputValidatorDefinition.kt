package app.di6

import app.validators.InputValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [InputValidator] of app.di6.appModule; it takes nothing from the scope.
 */
internal class InputValidatorDefinition : Function2<Scope, ParametersHolder, InputValidator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputValidator = InputValidator()
}

package app.di.factories

import app.validators.FormValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [FormValidator] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class FormValidatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, FormValidator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FormValidator = FormValidator()
}

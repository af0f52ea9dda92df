package app.di.definitions

import app.user.UserQuestionnaireProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserQuestionnaireProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserQuestionnaireProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserQuestionnaireProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserQuestionnaireProvider = UserQuestionnaireProvider()
}

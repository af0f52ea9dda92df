package app.di.definitions

import app.auth.AuthMigrationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthMigrationHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthMigrationHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthMigrationHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthMigrationHandler = AuthMigrationHandler()
}

/*
 * Variant 0 builds a NoInternetViewModel over the ConnectivityFlowFactory, the same factory type
 * that MapViewModel receives. Any other variant builds a UserRepositoryBinder over MainApi.
 * Because invoke returns Any, the variant must match the type the definition is registered under.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.connectivity2.ConnectivityFlowFactory
import app.domain.MainApi
import app.screens.connection.NoInternetViewModel
import app.session3.UserRepositoryBinder

class SettingsDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            NoInternetViewModel(
                scope.get(ConnectivityFlowFactory::class, null, null)
            )
        } else {
            UserRepositoryBinder(
                scope.get(MainApi::class, null, null)
            )
        }
}

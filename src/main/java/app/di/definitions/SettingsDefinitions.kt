package app.di.definitions

import app.connectivity2.ConnectivityFlowFactory
import app.domain.MainApi
import app.screens.connection.NoInternetViewModel
import app.session3.UserRepositoryBinder

/**
 * Variant 0 builds the no-internet view model from the connectivity factory. Any other value
 * builds the user repository binder.
 */
class SettingsDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            NoInternetViewModel(
                scope.a(ConnectivityFlowFactory::class, null, null)
            )
        } else {
            UserRepositoryBinder(
                scope.a(MainApi::class, null, null)
            )
        }
}

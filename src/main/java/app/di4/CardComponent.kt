/*
 * Builds one of two objects for the dependency container: id 0 gives a new DefaultLoader with no
 * dependencies, and any other id gives an AppInitDependencies assembled from nine services looked
 * up in the passed scope. The id is fixed at construction, so an instance always builds the same
 * kind of object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account4.AccountRemoteSource
import app.auth.contract.AuthActions
import app.callback.MapCallback
import app.callback2.MessageListener
import realitycheck.RealityCheckTimeoutProvider as StringHolderCallback
import state.MutableFlag
import app.session.SessionComponent
import ui.text.TextHolder
import app.usecase.AppInitDependencies
import callbacks.StringListener
import app.util.DefaultLoader

// id selects which of the two definitions this lambda builds.
class CardComponent(val id: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Every call constructs a new object. Whether callers share it depends on how the definition
     * is registered, not on this method.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Lookups pass no qualifier and no parameters, and each result is cast to its class, so a
        // wrong binding fails here with ClassCastException.
        return when (id) {
            0 -> {
                val cardComponent = DefaultLoader()
                cardComponent
            }
            else -> AppInitDependencies(
                scope.get(AuthActions::class, null, null) as AuthActions,
                scope.get(AccountRemoteSource::class, null, null) as AccountRemoteSource,
                scope.get(MessageListener::class, null, null) as MessageListener,
                scope.get(SessionComponent::class, null, null) as SessionComponent,
                scope.get(MapCallback::class, null, null) as MapCallback,
                scope.get(StringListener::class, null, null) as StringListener,
                scope.get(StringHolderCallback::class, null, null) as StringHolderCallback,
                scope.get(TextHolder::class, null, null) as TextHolder,
                scope.get(MutableFlag::class, null, null) as MutableFlag
            )
        }
    }
}

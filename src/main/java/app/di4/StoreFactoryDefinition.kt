/*
 * Kind 0 builds a store from SessionComponent, passed as dispatcherProvider, and the
 * DEFAULT-qualified SharedPreferences. Any other kind builds a UserUseCaseE around MainApi.
 * Dependencies come from the given scope on each call, and the parameters are never read.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.domain.MainApi
import app.preferences.AppsFlyerSubStore
import app.session.SessionComponent
import app.session3.UserUseCaseE

class StoreFactoryDefinition(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, param: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
                val qualifier = named(DefaultQualifier.DEFAULT)
                val sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, qualifier, null)
                // Both arguments are named, so their order here need not match the constructor's.
                AppsFlyerSubStore(
                    
                    dispatcherProvider = sessionComponent,
                    sharedPreferences = sharedPreferences
                )
            }
            else -> UserUseCaseE(
                
                mainApi = scope.get<MainApi>(MainApi::class, null, null)
            )
        }
    }
}

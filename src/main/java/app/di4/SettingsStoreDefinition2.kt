/*
 * Kind 0 builds a TranslationsStore from the DEFAULT-qualified SharedPreferences, Gson and
 * SessionComponent, passed as dispatcherProvider. Any other kind builds an AuthRepository around
 * MainApi. Dependencies are resolved afresh from the scope on every call, so how long the result
 * lives depends on how this definition is registered.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.auth3.AuthRepository
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.domain.MainApi
import app.preferences.TranslationsStore
import app.session.SessionComponent
import com.google.gson.Gson

class SettingsStoreDefinition2(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): Any {
        return when (kind) {
            0 -> {
                // SessionComponent is resolved first. If any of the three lookups has no
                // definition, Koin throws and nothing is built.
                val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
                val qualifier = named(DefaultQualifier.DEFAULT)
                val sharedPreferences = scope.get<SharedPreferences>(
                    SharedPreferences::class, qualifier,
                    null
                )
                val gson = scope.get<Gson>(Gson::class, null, null)
                TranslationsStore(
                    sharedPreferences,
                    gson,
                    
                    dispatcherProvider = sessionComponent
                )
            }
            else -> {
                // Any kind other than 0, such as 1, lands here and needs MainApi to be resolvable.
                AuthRepository(mainApi = scope.get<MainApi>(
                    MainApi::class, null,
                    null
                ))
            }
        }
    }
}

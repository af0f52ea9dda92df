/*
 * The kind value chooses what gets built. Kind 0 builds a LimitsShownStore from the
 * DEFAULT-qualified SharedPreferences, Gson and SessionComponent. Any other value builds a
 * UserUseCaseK around MainApi. Every dependency comes from the scope passed in, and the parameters
 * are never read.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.domain.MainApi
import app.preferences.LimitsShownStore
import app.session.SessionComponent
import app.session3.UserUseCaseK
import com.google.gson.Gson

class GsonStoreDefinition(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): Any {
        return when (kind) {
            0 -> {
                // The qualifier is required: SharedPreferences is looked up by DEFAULT here and by
                // SECURED elsewhere, so it picks which instance is used.
                val qualifier = named(DefaultQualifier.DEFAULT)
                val sharedPreferences = scope.get<SharedPreferences>(
                    SharedPreferences::class, qualifier,
                    null
                )
                val gson = scope.get<Gson>(Gson::class, null, null)
                val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
                LimitsShownStore(
                    sharedPreferences,
                    gson,
                    
                    dispatcherProvider = sessionComponent
                )
            }
            else -> {
                // Reached by any kind other than 0, for example 1 or -3.
                UserUseCaseK(mainApi = scope.get<MainApi>(
                    MainApi::class, null,
                    null
                ))
            }
        }
    }
}

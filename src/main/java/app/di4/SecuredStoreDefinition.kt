/*
 * Always builds a new AuthTokenStore from the SECURED-qualified SharedPreferences, Gson and
 * SessionComponent, resolved from the given scope in that order. There is no kind switch, and the
 * parameters are ignored.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.preferences.AuthTokenStore
import app.session.SessionComponent
import com.google.gson.Gson

class SecuredStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, param: ParametersHolder): Any {
        // SECURED selects a different SharedPreferences definition from the DEFAULT one used by
        // the other stores here.
        val qualifier = named(DefaultQualifier.SECURED)
        val sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, qualifier, null)
        val gson = scope.get<Gson>(Gson::class, null, null)
        val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
        return AuthTokenStore(
            sharedPreferences,
            gson,
            sessionComponent
        )
    }
}

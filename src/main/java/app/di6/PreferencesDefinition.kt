/*
 * Builds PermissionStatusHolder for variant 0, otherwise a PreferenceTimestampCache backed by the
 * session component and a qualified SharedPreferences instance. Both objects are built only from
 * scope lookups.
 */
package app.di6

import android.content.SharedPreferences
import app.auth.AuthService
import app.casino.cache.PreferenceTimestampCache
import app.location.permission.PermissionStatusHolder
import app.di.qualifier.DefaultQualifier
import app.session.SessionComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PreferencesDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (variant) {
            0 -> PermissionStatusHolder(scope.get<AuthService>())
            else -> {
                // The named qualifier is needed to select the SharedPreferences registered under
                // DefaultQualifier.DEFAULT; an unqualified lookup would target a different
                // binding.
                val preferences = scope.get<SharedPreferences>(named(DefaultQualifier.DEFAULT))
                val sessionComponent = scope.get<SessionComponent>()
                PreferenceTimestampCache(sessionComponent, preferences)
            }
        }
    }
}

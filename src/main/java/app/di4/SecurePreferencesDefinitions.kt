/*
 * Koin definition where kind 0 builds a UserStatusStore over the SECURED SharedPreferences and the
 * shared Gson, and any other kind builds a DepositStatusResolver over the scope's ConfigApi.
 */
package app.di4

import android.content.SharedPreferences
import app.domain.ConfigApi
import app.preferences.UserStatusStore
import app.di.qualifier.DefaultQualifier
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import deposit.DepositStatusResolver
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class SecurePreferencesDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // SECURED selects the singleton that PreferencesModule registers from
                // EncryptedPreferencesDefinition, the same one AppRepositoryDefinitions hands to
                // DataRepository, so both read and write one preferences instance.
                val qualifier: Qualifier = named(DefaultQualifier.SECURED)
                UserStatusStore(
                    sharedPreferences = scope.get<SharedPreferences>(clazz = SharedPreferences::class, qualifier = qualifier, parameters = null),
                    gson = scope.get<Gson>(clazz = Gson::class, qualifier = null, parameters = null)
                )
            }
            else -> {
                // ConfigApi is passed as depositRepository.
                DepositStatusResolver(depositRepository = scope.get<ConfigApi>(clazz = ConfigApi::class, qualifier = null, parameters = null))
            }
        }
    }
}

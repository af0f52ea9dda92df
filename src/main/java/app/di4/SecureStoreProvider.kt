package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.location.RepositoryInterface
import app.location.permission.LocationStatusRequestHolder
import app.preferences.VelveTecFailedChecksStore

/**
 * kind 0 builds the failed-checks store over the SECURED-qualified SharedPreferences. Any other
 * value builds LocationStatusRequestHolder.
 */
class SecureStoreProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = named(DefaultQualifier.SECURED)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.get(kClass, kotlinQualifier, null) as SharedPreferences
                return VelveTecFailedChecksStore(parametersHolder)
            }
            else -> {
                val kClass2 = RepositoryInterface::class
                // Unlike its sibling providers, this non-zero branch depends on
                // RepositoryInterface rather than an API type.
                val parametersHolder2 = scope.get(kClass2, null, null) as RepositoryInterface
                return LocationStatusRequestHolder(parametersHolder2)
            }
        }
    }
}

package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.location.RepositoryInterface
import app.location.permission.LocationStatusRequestHolder
import app.preferences.VelveTecFailedChecksStore
import kotlin.jvm.functions.Function2

/**
 * kind 0 builds the failed-checks store over the SECURED-qualified SharedPreferences. Any other
 * value builds LocationStatusRequestHolder.
 */
class SecureStoreProvider(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = ge.a_2.a(DefaultQualifier.SECURED)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.a(kClass, kotlinQualifier, null) as SharedPreferences
                return VelveTecFailedChecksStore(parametersHolder)
            }
            else -> {
                val kClass2 = RepositoryInterface::class
                // Unlike its sibling providers, this non-zero branch depends on
                // RepositoryInterface rather than an API type.
                val parametersHolder2 = scope.a(kClass2, null, null) as RepositoryInterface
                return LocationStatusRequestHolder(parametersHolder2)
            }
        }
    }
}

/*
 * Serves two Koin definitions picked by kind. Kind 0 builds an AppSessionMillisStore over the
 * session component and the DEFAULT-qualified SharedPreferences, and any other value, negatives
 * included, builds a BalanceFetcher over ContentApi. Each call resolves its dependencies afresh
 * and returns a new object, and params is never read.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.ContentApi
import app.preferences.AppSessionMillisStore
import app.session.SessionComponent
import app.usecase.BalanceFetcher

class CachedPreferencesProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val kClass = SessionComponent::class
                val parametersHolder = scope.get(kClass, null, null) as SessionComponent
                // The qualifier picks the DEFAULT SharedPreferences registration, whereas an
                // unqualified lookup would address a different definition.
                val kotlinQualifier = named(DefaultQualifier.DEFAULT)
                val kClass2 = SharedPreferences::class
                val parametersHolder2 = scope.get(kClass2, kotlinQualifier, null) as SharedPreferences
                return AppSessionMillisStore(parametersHolder, parametersHolder2)
            }
            else -> {
                val parametersHolder = scope.get(ContentApi::class, null, null) as ContentApi
                return BalanceFetcher(parametersHolder)
            }
        }
    }
}

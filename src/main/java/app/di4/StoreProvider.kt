/*
 * For kind 0, builds a BackgroundTimeStore from the DEFAULT-qualified SharedPreferences and the
 * session component. For any other kind, it builds a BalanceFactory over ContentApi. Every call
 * resolves its inputs anew and returns a new object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.ContentApi
import app.preferences.BackgroundTimeStore
import app.session.SessionComponent
import app.usecase.BalanceFactory

class StoreProvider(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = named(DefaultQualifier.DEFAULT)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.get(kClass, kotlinQualifier, null) as SharedPreferences
                val kClass2 = SessionComponent::class
                val parametersHolder2 = scope.get(kClass2, null, null) as SessionComponent
                // The preferences are resolved first but passed second, because the constructor
                // takes the session component first.
                return BackgroundTimeStore(parametersHolder2, parametersHolder)
            }
            else -> {
                val parametersHolder = scope.get(ContentApi::class, null, null) as ContentApi
                return BalanceFactory(parametersHolder)
            }
        }
    }
}

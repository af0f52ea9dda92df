/*
 * Kind 0 builds a ReverificationFlagStore from SessionComponent, passed as dispatcherProvider, and
 * the DEFAULT-qualified SharedPreferences. Every other kind builds a TransferUseCase around
 * ExchangeApi. Dependencies are resolved from the given scope on each call, and the parameters
 * holder is never read.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.domain.ExchangeApi
import app.preferences.ReverificationFlagStore
import app.session.SessionComponent
import app.session3.TransferUseCase

class PreferencesDefinition2(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): Any {
        return when (kind) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
                val qualifier = named(DefaultQualifier.DEFAULT)
                val sharedPreferences = scope.get<SharedPreferences>(
                    SharedPreferences::class, qualifier,
                    null
                )
                // A named argument comes first and a positional one follows. Kotlin allows this
                // only while the named argument sits in its own declared position, so reordering
                // the constructor would break this call.
                ReverificationFlagStore(
                    
                    dispatcherProvider = sessionComponent,
                    sharedPreferences
                )
            }
            else -> {
                TransferUseCase(
                    
                    api = scope.get<ExchangeApi>(ExchangeApi::class, null, null)
                )
            }
        }
    }
}

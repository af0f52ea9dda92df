/*
 * Builds a PinMenuViewModel whose only dependency, a PinCodeNotifier, is resolved from the calling
 * scope with no qualifier or parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.security.biometric.PinCodeNotifier
import com.pelvevan.app.screens.pin.PinMenuViewModel

class PinViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        PinMenuViewModel(
            scope.get(PinCodeNotifier::class, null, null)
        )
}

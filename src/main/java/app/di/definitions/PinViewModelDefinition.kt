package app.di.definitions

import app.security.biometric.PinCodeNotifier
import com.pelvevan.app.screens.pin.PinMenuViewModel

/**
 * Builds the PIN menu view model from one scoped notifier and ignores parameters.
 */
class PinViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        PinMenuViewModel(
            scope.a(PinCodeNotifier::class, null, null)
        )
}

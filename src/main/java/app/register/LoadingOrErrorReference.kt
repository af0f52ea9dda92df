package app.register

import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel
import kotlin.coroutines.Continuation

// kind 0 forwards a loading flag to the registration view model, any other kind an error to the verification one
class LoadingOrErrorReference(
    private val kind: Int,
    private val target: Any,
) : Function2<Any , Continuation<Unit> , Any> {

    /**
     * value must match kind, a Boolean for 0 and a Throwable otherwise, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any , continuation: Continuation<Unit>): Any {
        when (kind) {
            0 -> (target as AuthRegisterSelectionViewModel).setLoading(value as Boolean)
            else -> (target as VerificationTypeSelectionViewModel).postError(value as Throwable)
        }
        return Unit
    }
}

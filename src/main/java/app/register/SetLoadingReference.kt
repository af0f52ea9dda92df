/*
 * Coroutine-style callback that forwards each Boolean to the view model's setLoading. It returns
 * Unit without suspending and ignores the continuation.
 */
package app.register

import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import kotlin.coroutines.Continuation

class SetLoadingReference(
    private val target: AuthRegisterSelectionViewModel,
) : Function2<Boolean , Continuation<Unit> , Any> {

    override fun invoke(value: Boolean , continuation: Continuation<Unit>): Any {
        target.setLoading(value)
        return Unit
    }
}

/*
 * Coroutine-style callback that hands every Throwable to the view model's showErrorDialog. It then
 * returns Unit immediately, without suspending or touching the continuation.
 */
package app.register

import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import kotlin.coroutines.Continuation

class PostRegistrationErrorReference(
    private val target: AuthRegisterSelectionViewModel,
) : Function2<Throwable , Continuation<Unit> , Any> {

    override fun invoke(value: Throwable , continuation: Continuation<Unit>): Any {
        target.showErrorDialog(value)
        return Unit
    }
}

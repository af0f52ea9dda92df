/*
 * Coroutine-style callback that passes each received Throwable to the view model's
 * showErrorDialog. It returns Unit at once and leaves the continuation unused.
 */
package app.register

import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import kotlin.coroutines.Continuation

class PostRegistrationErrorAltReference(
    private val target: AuthRegisterSelectionViewModel,
) : Function2<Throwable , Continuation<Unit> , Any> {

    override fun invoke(value: Throwable , continuation: Continuation<Unit>): Any {
        target.showErrorDialog(value)
        return Unit
    }
}

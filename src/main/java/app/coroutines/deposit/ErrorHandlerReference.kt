/*
 * A suspend error callback that picks its target view model by an integer tag and passes the error
 * to that model's postError.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

class ErrorHandlerReference(
    private val routerTag: Int,
    private val dependency: Any
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(cause: Throwable) {
        // 0 routes to the deposit screen, any other tag to registration
        when (routerTag) {
            // dependency must be the view model type that matches the tag, or the cast throws
            // ClassCastException.
            0 -> (dependency as DepositViewModel).postError(cause)
            else -> (dependency as RegisterCompleteViewModel).postError(cause)
        }
    }
}

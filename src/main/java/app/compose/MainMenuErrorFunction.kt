/*
 * Suspend error callback that forwards a throwable to the main menu view model when the scope is
 * 0, and to the login view model's triggerError otherwise.
 */
package app.compose

import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

class MainMenuErrorFunction(private val receiver: Any, val contextScope: Int) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        when(this.contextScope) {
            0 -> { (this.receiver as MainMenuViewModel).postError(throwable = throwable) }
            else -> { (this.receiver as LoginViewModel).triggerError(throwable) }
        }
    }
}

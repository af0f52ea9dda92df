/*
 * Suspend callback that routes its untyped argument by scope. Scope 0 posts it as a main menu
 * error, 1 triggers a login error, and any other scope sets the register-complete loading flag,
 * where the argument must be a Boolean.
 */
package app.compose

import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

class MainMenuErrorReference(private val receiver: Any, val contextScope: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(argument: Any?) {
        when(this.contextScope) {
            0 -> { (this.receiver as MainMenuViewModel).postError(throwable = argument as Throwable) }
            1 -> { (this.receiver as LoginViewModel).triggerError(argument as Throwable) }
            else -> { (this.receiver as RegisterCompleteViewModel).setLoading(argument as Boolean) }
        }
    }
}

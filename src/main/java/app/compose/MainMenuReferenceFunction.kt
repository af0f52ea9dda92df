/*
 * Suspend callback that routes its untyped argument by scope. Scope 0 hands an Outcome to the
 * captured J_2 holder through j, 1 posts a throwable as a change marketing error, and any other
 * scope passes it to the login view model's triggerError3.
 */
package app.compose

import androidx.lifecycle.J_2
import app.model.Outcome
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel

class MainMenuReferenceFunction(private val receiver: Any, val contextScope: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(argument: Any?) {
        when(this.contextScope) {
            0 -> { (this.receiver as J_2<Outcome?>).j(argument as Outcome) }
            1 -> { (this.receiver as ChangeMarketingViewModel).postError(throwable = argument as Throwable) }
            else -> { (this.receiver as LoginViewModel).triggerError3(throwable = argument as Throwable) }
        }
    }
}

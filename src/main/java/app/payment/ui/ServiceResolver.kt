/*
 * Works as a no-argument function that gets the bank account UI config from Koin for a switch
 * button, from the button's own scope or from the root scope.
 */
package app.payment.ui

import app.account3.BankAccountUiConfig
import com.pelvevan.app.common.views.AppSwitchButton
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

class ServiceResolver(
    private val switchButton: AppSwitchButton,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Scoped components resolve from their own scope, others from the root scope
        val scope = if (switchButton is KoinScopeComponent) {
            switchButton.scope
        } else {
            switchButton.getKoin().scopeRegistry.rootScope
        }
        // No qualifier or parameters are passed, and Koin's get throws when no definition is
        // found.
        return scope.get(BankAccountUiConfig::class, null, null)
    }
}

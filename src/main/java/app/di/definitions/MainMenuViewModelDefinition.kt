/*
 * Koin definition lambda that builds the main menu view model from the account settings config and
 * the notification use case, both resolved by type from the calling scope on each call.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountSettingsConfig
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2
import content.usecase.NotificationUseCase

class MainMenuViewModelDefinition : Function2<Scope, ParametersHolder, MainMenuViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainMenuViewModel2 {
        return MainMenuViewModel2(scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig, scope.get(NotificationUseCase::class, null, null) as NotificationUseCase)
    }
}

package app.di.definitions

import app.account3.AccountSettingsConfig
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2
import content.usecase.NotificationUseCase

class MainMenuViewModelDefinition : Function2<ie.a_2, fe.a_2, MainMenuViewModel2> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): MainMenuViewModel2 {
        // Both dependencies come from the scope, and the parameters passed in are ignored.
        return MainMenuViewModel2(scope.a(AccountSettingsConfig::class, null, null) as AccountSettingsConfig, scope.a(NotificationUseCase::class, null, null) as NotificationUseCase)
    }
}

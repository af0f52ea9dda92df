package com.pelvevan.app.screens.mainmenu.main

import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import navigation.MainMenuTarget
import app.settings.model.MainMenuStructure
import androidx.lifecycle.MutableLiveData
import com.pelvevan.domain.models.content.RemoteLocale
import content.usecase.NotificationUseCase
import app.livedata.SingleLiveEvent

class MainMenuViewModel2(
    private val uiConfig: AccountSettingsConfig,
    observeSelectedLocaleUseCase: NotificationUseCase,
) : BaseViewModel() {
    val actions = SingleLiveEvent<MainMenuAction>()
    val menuItems = MutableLiveData<MainMenuStructure>()
    val selectedLocale = MutableLiveData<RemoteLocale>()

    sealed interface MainMenuAction {
        class NavigateAction(val type: MainMenuTarget) : MainMenuAction
        data class Register(val loginSelection: Boolean = false) : MainMenuAction

        data class SignIn(val showSelection: Boolean = false) : MainMenuAction

        data object LiveChat : MainMenuAction
        data object ContactUs : MainMenuAction
        data object ContactUsWebView : MainMenuAction
        data object ResponsibleGaming : MainMenuAction
        data object HelpAndSupport : MainMenuAction
        data object HelpAndSupportWebView : MainMenuAction
        data object Promotions : MainMenuAction
        data object ChangeLanguage : MainMenuAction
    }

    init {
        // getLimitedMenu() is called only here, once at construction; the menu is not re-read
        // later.
        menuItems.setValue(AccountSettingsConfig.limitedMenu)
        // The selected locale is observed only when self-exclusion is enabled; otherwise this
        // class never sets selectedLocale. Observation errors go to showErrorDialog.
        if (uiConfig.isSelfExclusionEnabled) {
            collectWithCallbacks(
                flow = observeSelectedLocaleUseCase.contentRepository.localeFlow,
                onError = this::showErrorDialog,
                onEach = { locale -> selectedLocale.setValue(locale) },
            )
        }
    }
}

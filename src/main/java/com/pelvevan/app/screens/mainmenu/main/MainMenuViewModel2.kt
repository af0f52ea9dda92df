/*
 * Turns taps on the limited main menu into one-off navigation events, and holds that menu and the
 * selected locale for the screen to observe. The init block publishes the fixed limited menu at
 * once. Only when self-exclusion is enabled in the config does it also collect the repository's
 * locale flow into selectedLocale. onAction maps the screen's package-level action type onto this
 * class's nested MainMenuAction and posts the result to actions.
 */
package com.pelvevan.app.screens.mainmenu.main

import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.betting.Brand
import app.settings.model.MenuItem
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
    /**
     * A single-delivery event stream that the screen reads to navigate; each onAction call posts
     * at most one value.
     */
    val actions = SingleLiveEvent<MainMenuAction>()
    val menuItems = MutableLiveData<MainMenuStructure>()
    val selectedLocale = MutableLiveData<RemoteLocale>()

    /**
     * This nested type has the same name as the package-level MainMenuAction that onAction
     * receives. Inside this class the bare name means this nested one, which is why the parameter
     * type is fully qualified.
     */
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

    /**
     * The menu screen's taps (MainMenuEntry): log-in and registration start the auth flow, the
     * language row opens the language screen, and each menu entry the screen or page it names.
     */
    fun onAction(action: com.pelvevan.app.screens.mainmenu.main.MainMenuAction) {
        val next = when (action) {
            com.pelvevan.app.screens.mainmenu.main.MainMenuAction.Login -> MainMenuAction.SignIn()
            com.pelvevan.app.screens.mainmenu.main.MainMenuAction.Register -> MainMenuAction.Register()
            com.pelvevan.app.screens.mainmenu.main.MainMenuAction.ChangeLanguage -> MainMenuAction.ChangeLanguage
            is com.pelvevan.app.screens.mainmenu.main.MainMenuAction.MenuButton -> when (action.button) {
                MenuItem.PROMOTIONS -> MainMenuAction.Promotions
                MenuItem.RESPONSIBLE_GAMING -> MainMenuAction.ResponsibleGaming
                MenuItem.CONTACT_US -> MainMenuAction.ContactUs
                MenuItem.CONTACT_US_WEB_VIEW -> MainMenuAction.ContactUsWebView
                MenuItem.LIVE_CHAT -> MainMenuAction.LiveChat
                // As in the signed-in menu, only the brand with ordinal 2 opens help in a web view.
                MenuItem.HELP_AND_SUPPORT -> if (Brand.current().ordinal == 2) {
                    MainMenuAction.HelpAndSupportWebView
                } else {
                    MainMenuAction.HelpAndSupport
                }
                else -> null
            }
        }
        next?.let { actions.value = it }
    }

    /**
     * This block sits after the property declarations because Kotlin runs initializers in textual
     * order; above them, menuItems and selectedLocale would still be null here.
     */
    init {
        menuItems.setValue(AccountSettingsConfig.limitedMenu)
        if (uiConfig.isSelfExclusionEnabled) {
            collectWithCallbacks(
                flow = observeSelectedLocaleUseCase.contentRepository.localeFlow,
                onError = this::showErrorDialog,
                onEach = { locale -> selectedLocale.setValue(locale) },
            )
        }
    }
}

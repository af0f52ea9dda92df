/*
 * Reads the stored preferences and the push-notification setting and merges them into one
 * AccountSettingsViewState. It then writes that state to both currentPreferences and
 * savedPreferences. The toggle handlers in this package change only currentPreferences.
 */
package app.ui.lambdas2

import Lc.H_2
import app.accountsettings.actions.AccountSettingsViewState
import app.accountsettings.actions.PushNotificationsState
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel

class MarketingStateLoader(private val viewModel: ChangeMarketingViewModel) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        val preferences = viewModel.getPreferencesUseCase.repository.getPreferences()
        val pushEnabled = viewModel.pushNotificationsEnabledUseCase.settings.isEnabled()
        val pushValue = preferences.pushNotifications
        
        // Push counts as on only when both the settings check and the stored preference are true.
        // For example, isEnabled true with pushNotifications false gives the off state with
        // isSwitchEnabled true. In the on state the switch itself is disabled.
        val pushState = if (pushEnabled && pushValue) {
            PushNotificationsState(isSwitchedOn = true, isEnabled = true, isSwitchEnabled = false)
        } else {
            PushNotificationsState(isSwitchedOn = false, isEnabled = false, isSwitchEnabled = true)
        }

        val betsNotif = preferences.betsNotifications
        val winningNotif = preferences.winningNotifications
        val paymentNotif = preferences.paymentNotifications
        val playerProfiling = preferences.playerProfiling
        val smsMarketing = preferences.smsMarketing
        val emailMarketing = preferences.emailMarketing
        val phoneMarketing = preferences.phoneMarketing
        val brandNotif = preferences.brandNotifications
        val thirdPartyNotif = preferences.thirdPartyMarketing

        // Every visible and enabled flag is fixed to false. Stored values fill only the
        // availability and agreement fields, and emailMarketing feeds both emailMarketingAvailable
        // and emailMarketingAgreed.
        val state = AccountSettingsViewState(
            emailMarketingVisible = false,
            emailMarketingEnabled = false,
            phoneMarketingEnabled = false,
            emailMarketingAvailable = emailMarketing,
            betsNotificationsVisible = false,
            betsNotificationsAvailable = betsNotif,
            winningNotificationsVisible = false,
            winningNotificationsAvailable = winningNotif,
            paymentNotificationsVisible = false,
            paymentNotificationsAvailable = paymentNotif,
            playerProfilingAvailable = playerProfiling,
            pushNotificationsState = pushState,
            smsMarketingAgreed = smsMarketing,
            emailMarketingAgreed = emailMarketing,
            phoneMarketingAgreed = phoneMarketing,
            brandNotificationsAgreed = brandNotif,
            thirdPartyMarketingAgreed = thirdPartyNotif
        )

        // The same instance goes to both; the handlers here make new values with copy rather than
        // changing this one.
        viewModel.currentPreferences.k(state)
        viewModel.savedPreferences.k(state)
    }
}

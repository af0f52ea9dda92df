/*
 * Runs one of several unrelated UI actions chosen by caseIndex, casting target and value to
 * whatever that branch needs, so a mismatched type makes the cast throw. Index 0 and any index
 * other than 0, 1 or 2 forward a click to a listener, 1 opens the no-internet screen and 2 records
 * the consent choice on the registration view model.
 */
package app.confetti

import android.content.Intent
import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import app.account3.AccountSettingsConfig
import auth.ConsentType

class SplashConsentAction(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                // A null listener turns the click into a no-op; the View cast only checks the type
                // of value.
                val defaultFlags = (target as LobbyMainToolbar).listener
                defaultFlags?.onNotificationClick()
            }
            1 -> {
                val fragment = target as SplashMainFragment
                // requireActivity throws if the fragment is not attached, and the activity must be
                // a SplashActivity.
                val activity = fragment.requireActivity() as SplashActivity
                val config = activity.appConfig as AccountSettingsConfig
                activity.startActivityWithFlags(Intent(activity, NoInternetActivity::class.java))
            }
            2 -> {
                val consent = value as Boolean
                val viewModel = (target as RegisterPersonalInfoFragment).viewModel
                viewModel.consentGiven.setValue(consent)
                // Submit state is recomputed only after the new consent is stored, so isFormValid
                // runs after that update.
                viewModel.isSubmitEnabled.setValue(viewModel.isFormValid())
                viewModel.dataBundle.consentData.put(ConsentType.Agreement, consent)
            }
            else -> {
                val view = value as View
                val defaultValue = (target as CydeNiaView).listener
                defaultValue?.onRemove()
            }
        }
    }
}

/*
 * Renders the lobby banner from a BannerState. NONE hides the banner. Every other state sets the
 * text, the button label, the Action type and a click listener before showing it. Because each of
 * those states overwrites all four fields, switching between them never leaves text or a listener
 * from the previous state. A new listener is built on each call, bound to the activity with the
 * argument 0.
 */
package app.account

import app.state3.BannerState
import app.ui2.ViewUtils
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.view.BannerView.BannerViewType

class LobbyBannerAction(private val receiver: BaseLobbyActivity) : (BannerState) -> Unit {
    override fun invoke(state: BannerState) {
        val bannerView = receiver.binding.banner
        when (state) {
            // Hiding leaves the last text and listener on the view; they are only replaced when a
            // non-NONE state arrives later.
            BannerState.NONE -> {
                ViewUtils.hide(bannerView)
            }
            BannerState.IDENTITY_DOC_REQUIRED -> {
                // Only this message takes format arguments: the fixed pair "country" and "Lebanon"
                // passed to getFormattedString.
                bannerView.setText(receiver.getFormattedString(R.string.banner_required_documents, "country", "Lebanon"))
                bannerView.setActionButtonText(receiver.getFormattedString(R.string.banner_upload_documents))
                bannerView.setType(BannerViewType.Action)
                bannerView.setActionListener(HideAndLaunchAction(receiver, 0))
                ViewUtils.show(bannerView)
            }
            BannerState.SECURITY_SETTINGS_REQUIRED -> {
                bannerView.setText(receiver.getFormattedString(R.string.banner_set_up_security_settings))
                bannerView.setActionButtonText(receiver.getFormattedString(R.string.sign_in_set_up_security_btn_title))
                bannerView.setType(BannerViewType.Action)
                bannerView.setActionListener(OpenSecuritySettingsAction(receiver, 0))
                ViewUtils.show(bannerView)
            }
            BannerState.FORCE_UPDATE_PIN -> {
                bannerView.setText(receiver.getFormattedString(R.string.banner_update_your_pin))
                bannerView.setActionButtonText(receiver.getFormattedString(R.string.banner_update_pin))
                bannerView.setType(BannerViewType.Action)
                bannerView.setActionListener(PinActionDispatcher(receiver, 0))
                ViewUtils.show(bannerView)
            }
            BannerState.DEFAULT_ACCOUNT -> {
                bannerView.setText(receiver.getFormattedString(R.string.banner_create_a_personal_account))
                bannerView.setActionButtonText(receiver.getFormattedString(R.string.banner_create_account))
                bannerView.setType(BannerViewType.Action)
                bannerView.setActionListener(ViewEventDispatcher(receiver, 0))
                ViewUtils.show(bannerView)
            }
        }
    }
}

package app.support

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import messaging2.MessagingManager

/**
 * A screen's "contact support" link. Kind 3: the upload screen's link opens the support chat, as the
 * menu's live chat does.
 */
class ContactSupportAction(private val target: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        MessagingManager.instance.messaging.showMessaging((target as CydeNiaFragment).requireContext())
    }
}

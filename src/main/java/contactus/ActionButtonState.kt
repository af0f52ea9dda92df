package contactus

import android.content.Context
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

/**
 * The tap on the call support text's link: opens the support e-mail.
 */
internal class ActionButtonState(
    private val itemView: ContactUsCallItemView,
    private val context: Context,
    private val fullText: String,
) : () -> Unit {
    override fun invoke() {
        ContactUsCallItemView.openSupportEmail(itemView, context)
    }
}

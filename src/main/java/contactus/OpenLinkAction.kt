/*
 * A click action that passes the stored address to sendEmail on the item view's context, always
 * with "" as the second argument.
 */
package contactus

import app.ui2.sendEmail
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

internal class OpenLinkAction(
    private val itemView: ContactUsCallItemView,
    private val email: String,
) : () -> Unit {
    override fun invoke() {
        itemView.context.sendEmail(email, "")
    }

}

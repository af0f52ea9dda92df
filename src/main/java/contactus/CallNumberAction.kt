/*
 * A no-argument click action that passes the stored number to dialPhone on the item view's
 * context.
 */
package contactus

import app.ui2.dialPhone
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

internal class CallNumberAction(private val itemView: ContactUsCallItemView, private val phoneNumber: String) :
    () -> Unit {
    override fun invoke() {
        itemView.context.dialPhone(phoneNumber)
    }
}

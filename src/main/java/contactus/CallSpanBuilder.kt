/*
 * A builder lambda that makes its text clickable, with CallNumberAction dialling that same text.
 * The text therefore must be the phone number itself, as shown to the user.
 */
package contactus

import android.text.SpannableStringBuilder
import app.auth.login.CodeClickHandler
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

internal class CallSpanBuilder(
    private val itemView: ContactUsCallItemView,
    private val text: String,
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannableStringBuilder: SpannableStringBuilder) {
        // The same string serves both as the span's target text and as the number dialled.
        spannableStringBuilder.applyClickableSpan(text, CodeClickHandler(itemView, 1), CallNumberAction(itemView, text))
    }
}

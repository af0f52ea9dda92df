/*
 * A builder lambda that makes linkText clickable and bolds the link, both phone numbers and the
 * email inside a SpannableStringBuilder. Because it implements (SpannableStringBuilder) -> Unit,
 * it can be passed wherever such a builder block is expected. Each bold range is located by text
 * search, so all four strings must already be present in the builder.
 */
package contactus

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.changeaddress.ActionLambda
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

internal class BoldSpanBuilder(
    private val linkText: String,
    private val mobilPhone: String,
    private val fixedPhone: String,
    private val email: String,
    private val context: Context,
    private val itemView: ContactUsCallItemView,
    private val fullText: String,
) : (SpannableStringBuilder) -> Unit {

    override fun invoke(spannableStringBuilder: SpannableStringBuilder) {
        spannableStringBuilder.applyClickableSpan(linkText, ActionLambda(context, 2), ActionButtonState(itemView, context,
            fullText))

        // Each range needs its own span instance; reusing one would move it instead of adding another
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.indexOf(linkText),
            spannableStringBuilder.indexOf(linkText) + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // indexOf finds only the first occurrence. A value missing from the text gives -1 as the
        // start, which setSpan rejects.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.indexOf(mobilPhone),
            spannableStringBuilder.indexOf(mobilPhone) + mobilPhone.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.indexOf(fixedPhone),
            spannableStringBuilder.indexOf(fixedPhone) + fixedPhone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With EXCLUSIVE_EXCLUSIVE, characters later inserted at either edge of a range are not
        // bolded.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder.indexOf(email),
            spannableStringBuilder.indexOf(email) + email.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
}

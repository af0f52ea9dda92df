package app.valdelor.ui

import android.text.SpannableStringBuilder
import app.changeaddress.PairPublisherLambda
import app.ui2.applyClickableSpan
import app.ui2.openUrl
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

/**
 * Makes the FAQ text a link styled like the call item's other links; a tap opens it as an address.
 */
class SpannableLabelBuilder(
    private val itemView: ContactUsCallItemView,
    private val faq: String,
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannableStringBuilder: SpannableStringBuilder) {
        spannableStringBuilder.applyClickableSpan(faq, PairPublisherLambda(itemView, 2)) {
            itemView.context.openUrl(faq)
        }
    }
}

/*
 * Custom ConstraintLayout that shows contact-us support details: a header plus email, FAQ and
 * phone rows. On construction it inflates its binding into this view and checks the injected
 * AccountSettingsConfig flag. When the flag is set, it colors a two-part header text. Otherwise it
 * hides the hours group and builds a multi-line phone text with spans from
 * SupportHoursSpanBuilder. The setters called afterwards fill the email, FAQ and phone rows with
 * link spans, or hide a row when given null. setFaq and setPhone replace text that init already
 * put in faqText and phoneText.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.account3.AccountSettingsConfig
import app.changeaddress.MultiFunctionLambda
import app.valdelor.ui.SpannableLabelBuilder
import contactus.CallSpanBuilder
import contactus.BoldSpanBuilder as SupportHoursSpanBuilder
import app.ui.binding.ContactUsCallBinding
import app.ui2.buildSpannable
import app.ui2.getColor as getColorCompat
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString
import app.ui2.hide
import app.ui2.sendEmail
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContactUsCallItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Read from the private default_v1 preferences with en as the fallback; toString turns a null
     * result into the text null rather than failing.
     */
    private val language: String = context.getSharedPreferences("default_v1", 0)
        .getString("KEY_LANGUAGE_SELECTED", "en").toString()

    /**
     * Property initializers run before init, so binding already exists when init touches its
     * views.
     */
    private val binding: ContactUsCallBinding = ContactUsCallBinding.inflate(context.getLayoutInflater(), this)

    /**
     * Resolved lazily from Koin on first access, which happens in init.
     */
    private val uiConfig: AccountSettingsConfig by inject()

    init {
        setBackgroundResource(2131230901)
        if (uiConfig.isAddressVerificationEnabled) {
            val themePrimaryTextSpan = ForegroundColorSpan(this.context.getColorCompat(2131101018))
            val themePrimaryLinkSpan = ForegroundColorSpan(this.context.getColorCompat(2131099900))
            val builder = SpannableStringBuilder()
            val content = this.context.getLocalizedString(2132017823) + " "
            val archiveDir = this.context.getLocalizedString(2132017518)
            builder.append(content)
            builder.append(archiveDir)
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. With a content of 8 characters and an
            // archiveDir of 5, the first color covers 0 to 8 and the second covers 8 to 13.
            builder.setSpan(themePrimaryTextSpan, 0, content.length, 33)
            builder.setSpan(themePrimaryLinkSpan, content.length, content.length + archiveDir.length, 33)
            binding.headerText.text = SpannableString.valueOf(SpannedString(builder))
        } else {
            binding.contactUsHoursGroup.hide()
            val viewContext: Context = this.context
            val callSupportPrimaryText = viewContext.getLocalizedString(2132017501)
            val callSupportPrimaryNumber = viewContext.getLocalizedString(2132017502)
            val callSupportSecondaryText = viewContext.getLocalizedString(2132017503)
            val callSupportSecondaryNumber = viewContext.getLocalizedString(2132017504)
            val callSupportTitleText = viewContext.getLocalizedString(2132017498)
            val callSupportTitleNumber = viewContext.getLocalizedString(2132017499)
            val callSupportBottomText = viewContext.getLocalizedString(2132017497)
            val callSupportHeader = viewContext.getLocalizedString(2132017496, "")
            // Laid out as the header, a blank line, then three lines that each hold a label, a
            // space and a number; the bottom text is not appended here but goes to the span
            // builder.
            val fullText = StringBuilder()
                .append(callSupportHeader)
                .append("\n\n")
                .append(callSupportPrimaryText)
                .append(" ")
                .append(callSupportPrimaryNumber)
                .append("\n")
                .append(callSupportSecondaryText)
                .append(" ")
                .append(callSupportSecondaryNumber)
                .append("\n")
                .append(callSupportTitleText)
                .append(" ")
                .append(callSupportTitleNumber)
                .toString()
            // Needed so the clickable spans in phoneText react to taps.
            binding.phoneText.movementMethod = LinkMovementMethod.getInstance()
            binding.phoneText.text = buildSpannable(
                fullText,
                SupportHoursSpanBuilder(
                    callSupportHeader,
                    callSupportPrimaryNumber,
                    callSupportSecondaryNumber,
                    callSupportTitleNumber,
                    viewContext,
                    this,
                    callSupportBottomText
                )
            )
        }
        // Set on both branches; setFaq later replaces this text or hides the FAQ group.
        binding.faqText.text = context.getLocalizedString(2132017495)
    }

    /**
     * Turns the email into a link span built by MultiFunctionLambda over this view.
     */
    fun setEmail(email: String) {
        binding.emailText.movementMethod = LinkMovementMethod.getInstance()
        binding.emailText.text = buildSpannable(email, MultiFunctionLambda(email, this, 1))
    }

    /**
     * Null hides the whole FAQ group; otherwise the FAQ text becomes a SpannableLabelBuilder span,
     * which needs LinkMovementMethod to respond.
     */
    fun setFaq(faq: String?) {
        if (faq == null) {
            binding.contactUsFaqGroup.hide()
        } else {
            binding.faqText.movementMethod = LinkMovementMethod.getInstance()
            binding.faqText.text = buildSpannable(faq, SpannableLabelBuilder(this, faq))
        }
    }

    /**
     * Null hides the phone group; otherwise the number replaces any multi-line text that init
     * built in phoneText.
     */
    fun setPhone(customerServicePhoneNumber: String?) {
        if (customerServicePhoneNumber == null) {
            binding.contactUsPhoneGroup.hide()
        } else {
            binding.phoneText.movementMethod = LinkMovementMethod.getInstance()
            binding.phoneText.text = buildSpannable(customerServicePhoneNumber, CallSpanBuilder(this, customerServicePhoneNumber))
        }
    }

    companion object {
        /**
         * Opens the support e-mail from the call support text.
         */
        @JvmStatic
        fun openSupportEmail(view: ContactUsCallItemView, context: Context) {
            context.sendEmail("", "")
        }
    }
}

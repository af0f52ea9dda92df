/*
 * Runs one of two callbacks picked by the branch number. Branch 0 receives a ValidationResult for
 * one personal-data field of ChangeAddressFragment. It builds localized error text for validation
 * errors and hands the result and text to the matching input view's showValidation. Any other
 * branch takes a SpannableStringBuilder and makes the outer string clickable. The span is styled
 * by ClickableSpanStyler and wired to CallItemClickAction on the ContactUsCallItemView passed as
 * entry.
 */
package app.changeaddress

import android.text.SpannableStringBuilder
import app.casino.ui.ClickableSpanStyler
import contactus.OpenLinkAction as CallItemClickAction
import app.ui2.applyClickableSpan
import app.ui2.getLocalizedString
import app.validation.ValidationResult
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

class MultiFunctionLambda(
    private val outer: Any?,
    private val entry: Any?,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                input as ValidationResult?
                val fragment = outer as ChangeAddressFragment
                val context = fragment.requireContext()
                val field = (entry as Map.Entry<*, *>).key as PersonalDataField
                val errorText = when (input) {
                    is ValidationResult.ValidationError -> {
                        // Ordinals 6 and 8 get a message from the same format resource with a
                        // field-specific argument; any other field's error gets an empty string.
                        when (field.ordinal) {
                            6 -> context.getLocalizedString(2132018729, context.getLocalizedString(2132018464))
                            8 -> context.getLocalizedString(2132018729, context.getLocalizedString(2132017396))
                            else -> ""
                        }
                    }
                    // Non-error results, including null, produce no error text, which lets the
                    // view clear a previous message.
                    ValidationResult.Valid,
                    ValidationResult.FieldValidState,
                    null -> null
                }
                val binding = fragment.binding
                val targetField = with(binding) {
                    // Ordinal 6 targets emailField and every other ordinal targets adressLine, but
                    // only ordinals 6 and 8 reach showValidation below.
                    when (field.ordinal) {
                        6 -> emailField
                        else -> adressLine
                    }
                }
                when (field.ordinal) {
                    6 -> targetField.showValidation(input, errorText)
                    8 -> targetField.showValidation(input, errorText)
                    else -> {}
                }
            }
            else -> {
                // The builder is changed in place, and a wrong entry or outer type throws a cast
                // exception.
                val builder = input as SpannableStringBuilder
                val view = entry as ContactUsCallItemView
                val styler = ClickableSpanStyler(view, 2)
                val text = outer as String
                builder.applyClickableSpan(text, styler, CallItemClickAction(view, text))
            }
        }
    }
}

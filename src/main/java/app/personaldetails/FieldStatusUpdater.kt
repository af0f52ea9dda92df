/*
 * Turns one field's validation result into a localized message and hands both to that field's view
 * on the fragment. A valid or absent result gives a null message, while an error gives a message
 * picked by the field's enum position.
 */
package app.personaldetails

import app.ui2.getLocalizedString
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment
import app.validation.ValidationFailReason
import app.validation.ValidationResult

/** Shows the message for a field's validation result on that field. */
class FieldStatusUpdater(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, *>,
) : Function1<ValidationResult?, Unit> {

    override fun invoke(validationResult: ValidationResult?) {
        val context = fragment.requireContext()
        val entryKey = entry.key

        // Null means no message. The empty string produced for unlisted ordinals (1, 7, 12, 13 and
        // above 14) is a different value and is still passed to showValidation.
        val message: String? = when (validationResult) {
            null,
            ValidationResult.Valid,
            ValidationResult.FieldValidState -> null

            is ValidationResult.ValidationError -> {
                // Branches on the field's position in PersonalDataField
                when (entryKey.ordinal) {
                    // Reordering or inserting PersonalDataField constants shifts these ordinals
                    // and silently changes which message each field gets.
                    0 -> context.getLocalizedString(2132018753)
                    2 -> context.getLocalizedString(2132018759)
                    // Ordinals 3 and 11 separate a missing value from any other failure reason. A
                    // missing value uses a shared two-argument format filled with a field label,
                    // and any other reason gets a message of its own.
                    3 -> if (validationResult.reason == ValidationFailReason.MissingValueError) {
                        context.getLocalizedString(2132018729, fragment.formatString(2132017517))
                    } else {
                        context.getLocalizedString(2132018756)
                    }
                    4 -> context.getLocalizedString(2132018758)
                    5 -> context.getLocalizedString(2132018754)
                    6 -> context.getLocalizedString(2132018729, context.getLocalizedString(2132018464))
                    8 -> context.getLocalizedString(2132018729, fragment.formatString(2132017396))
                    9 -> context.getLocalizedString(2132018767)
                    10 -> context.getLocalizedString(2132018729, context.getLocalizedString(2132018616))
                    11 -> if (validationResult.reason == ValidationFailReason.MissingValueError) {
                        context.getLocalizedString(2132018729, context.getLocalizedString(2132018293))
                    } else {
                        context.getLocalizedString(2132018763)
                    }
                    14 -> context.getLocalizedString(2132018729, context.getLocalizedString(2132017751))
                    else -> ""
                }
            }
        }

        // requireContext above throws if the fragment is detached. The raw result, including null,
        // is passed along with the message.
        fragment.fieldView(entryKey).showValidation(validationResult, message)
    }
}

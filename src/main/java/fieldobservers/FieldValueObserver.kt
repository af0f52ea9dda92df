package fieldobservers

import app.addressform.FormFieldBinder
import app.lobby.util.LobbyHelpers
import app.ui2.getLocalizedString
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import com.pelvevan.featurecommon.view.CommonPickerField

/**
 * Shows a personal data field's validation on its view, with the field's own error text (the same
 * texts as the registration form's FormActionHandler gives by the field's ordinal).
 */
class FieldValueObserver(
    private val fragment: PersonalDataFragment,
    private val entry: Map.Entry<PersonalDataField, *>,
    private val kind: Int,
) : (ValidationResult?) -> Unit {
    override fun invoke(result: ValidationResult?) {
        val ctx = fragment.requireContext()
        val field = entry.key
        val errorMessage = when (result) {
            is ValidationResult.ValidationError -> when (field.ordinal) {
                0 -> getLocalizedString(ctx, 2132018753)
                2 -> getLocalizedString(ctx, 2132018759)
                3 -> if (result.reason == ValidationFailReason.Required) {
                    getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132017517))
                } else {
                    getLocalizedString(ctx, 2132018756)
                }
                4 -> getLocalizedString(ctx, 2132018758)
                5 -> getLocalizedString(ctx, 2132018754)
                6 -> getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132018464))
                8 -> getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132017396))
                9 -> getLocalizedString(ctx, 2132018767)
                10 -> getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132018616))
                11 -> if (result.reason == ValidationFailReason.Required) {
                    getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132018293))
                } else {
                    getLocalizedString(ctx, 2132018763)
                }
                14 -> getLocalizedString(ctx, 2132018729, getLocalizedString(ctx, 2132017751))
                else -> ""
            }
            ValidationResult.FieldValidState, ValidationResult.Valid, null -> null
        }
        when (val fieldView = fragment.formFieldBinder.viewForField(fragment.binding.form, field)) {
            is AppEditText -> fieldView.showValidation(result, errorMessage)
            is CommonPickerField -> fieldView.validationState = LobbyHelpers.toPickerField(result, errorMessage)
            else -> throw IllegalStateException("invalid view")
        }
    }
}

/*
 * Dispatches a callback by kind, casting owner, payload and value to the types each kind expects.
 * Kind 0 passes the payload GoogleMapPrediction to the owner lambda, and kind 1 reports a consent
 * toggle to the CommunicationsFragment view model. Any other kind shows a validation result on a
 * PersonalDataFragment form field. There the payload is a map entry whose key is the field and the
 * value is the result. Error text is picked by field ordinal and pushed to whichever view the
 * fragment's form field binder returns for that field.
 */
package app.registration5

import app.lobby.util.LobbyHelpers
import app.ui.binding.ScrollableContentBinding
import app.ui2.getLocalizedString
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import auth.ConsentChannel
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsFragment
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import com.pelvevan.featurecommon.view.CommonPickerField
import map.models.GoogleMapPrediction

class FormActionHandler(private val kind: Int, private val owner: Any?, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as (GoogleMapPrediction) -> Unit)(payload as GoogleMapPrediction)
            }
            // The value must be a non-null Boolean, the new state for the payload channel; null or
            // any other type throws ClassCastException.
            1 -> {
                (owner as CommunicationsFragment).viewModel.onConsentChanged(payload as ConsentChannel, value as Boolean)
            }
            else -> {
                val result = value as ValidationResult?
                val fragment = owner as PersonalDataFragment
                val ctx = fragment.requireContext()
                val form = (fragment.binding as ScrollableContentBinding).form
                // Only the entry's key is used; its value plays no part here.
                val field = (payload as Map.Entry<*, *>).key as PersonalDataField
                // Field-specific error text, chosen by the field's position in PersonalDataField
                val errorMessage = when (result) {
                    is ValidationResult.ValidationError -> when (field.ordinal) {
                        0 -> getLocalizedString(ctx, 2132018753)
                        2 -> getLocalizedString(ctx, 2132018759)
                        // Ordinals 3 and 11 split on the failure reason: a Required failure uses
                        // the same format string as ordinals 6, 8, 10 and 14 with its own
                        // argument, and any other reason gets a fixed message.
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
                    // Only Invalid gets a message; Unchecked, Valid and no result pass null. An Invalid
                    // field with no ordinal case gets "", not null.
                    ValidationResult.FieldValidState, ValidationResult.Valid, null -> null
                }
                // Only AppEditText and CommonPickerField can display the result; any other view
                // type throws IllegalStateException.
                val fieldView = fragment.formFieldBinder.viewForField(form, field)
                when (fieldView) {
                    is AppEditText -> fieldView.showValidation(result, errorMessage)
                    is CommonPickerField -> fieldView.validationState = LobbyHelpers.toPickerField(result, errorMessage)
                    else -> throw IllegalStateException("invalid view")
                }
            }
        }
    }
}

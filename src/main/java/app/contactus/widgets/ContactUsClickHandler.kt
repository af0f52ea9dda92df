/*
 * Serves as one click or callback lambda for the contact-us screens, and kind selects the
 * behaviour. Kind 0 hides a radio item's progress bar on failure. Kind 1 passes a chosen list item
 * to its dialog and closes the dialog. Any other kind validates every contact field and submits
 * the form only when all fields pass. The target is cast to whatever type each kind expects, so a
 * mismatched target throws ClassCastException.
 */
package app.contactus.widgets

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.launchWithCallbacks
import app.contactus.ContactUsFailureReference
import app.contactus.ContactUsLoadingReference
import app.listdialog.ListDialogAdapter
import app.listdialog.ListSelectionDialog
import app.ui.binding.RadioItemBinding
import app.ui2.gone
import app.validation.ValidationResult
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsSubmitLambda
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

class ContactUsClickHandler(
	private val target: Any,
	private val kind: Int,
) : (Any?) -> Any {
	override fun invoke(arg: Any?): Any {
		when (kind) {
			0 -> {
				val e = arg as Throwable
				(target as RadioItemBinding).itemProgress.gone()
			}

			1 -> {
				val item = arg as ListDialogAdapter.ListItem<*>
				val dialog = target as ListSelectionDialog<*>
				dialog.onItemClick.invoke(item)
				dialog.dismiss()
			}

			else -> {
				arg as View
				val viewModel = (target as ContactUsFragment).viewModel
				var allValid = true
				for (entry in viewModel.fieldValues) {
					val validator = ContactUsViewModel.createValidator(entry.key)
					val text = (viewModel.fieldTexts[entry.key] as MutableLiveData<*>?)?.value as String?
					val validationResult = validator.validate(text)
					// Each validator runs before the && check, so every field gets its result
					// published even after one has failed; with three fields and the first
					// invalid, all three still show their state.
					allValid = allValid && validationResult is ValidationResult.Valid
					(entry.value as MutableLiveData<Any?>).setValue(validationResult)
				}

				// Submit only when every field passed validation
				if (allValid) {
					viewModel.launchWithCallbacks(ContactUsLoadingReference(viewModel), ContactUsFailureReference(viewModel), action = ContactUsSubmitLambda(viewModel))
				}
			}
		}
		return Unit
	}
}

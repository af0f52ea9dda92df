/*
 * Edit-text listener that feeds the personal-code field into the MsignatureFragment's view model.
 * Clearing the field calls validateAndRequestPin.
 */
package app.auth.login

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.login.MsignatureFragment

class MsignatureClearWatcher(
  private val fragment: MsignatureFragment
) : AppEditText.AppEditTextListener(fragment) {
  override fun onClear() {
    fragment.viewModel.validateAndRequestPin()
  }

  override fun onTextChanged(text: String, validate: Boolean) {
    val viewModel = fragment.viewModel
    viewModel.personalCode.setValue(text)
    // The text is stored on every change, but the error is recomputed only when validate is true,
    // so an earlier error stays until a validating change.
    if (validate) {
      val error = viewModel.personalCodeValidator.validate(text)
      viewModel.personalCodeError.setValue(error)
    }
  }
}

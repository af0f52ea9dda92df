/*
 * Edit-text listener that copies the phone-number field into the MsignatureFragment's view model
 * on each change. Only when validate is true does it store phoneValidator's result in phoneError.
 */
package app.auth.login

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.login.MsignatureFragment

class MsignatureTextWatcher(
  private val fragment: MsignatureFragment
) : AppEditText.AppEditTextListener(fragment) {
  override fun onTextChanged(text: String, validate: Boolean) {
    val viewModel = fragment.viewModel
    viewModel.phoneNumber.setValue(text)
    if (validate) {
      val error = viewModel.phoneValidator.validate(text)
      viewModel.phoneError.setValue(error)
    }
  }
}

/*
 * Mirrors each edit of the 2FA code field into the view model and submits once the text reaches
 * four characters.
 */
package auth2

import android.text.Editable
import android.text.TextWatcher
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment

class CodeTextWatcher(
    private val fragment: Enter2faCodeFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only a length of exactly 4 counts. For example, 3 or 5 characters update the stored text
        // without submitting.
        val isComplete = s != null && s.length == 4
        val vm = fragment.viewModel
        val text = s.toString()
        vm.smsCodeInputView.value = text
        // submitCode validates the stored code and publishes the state.
        if (isComplete) {
            fragment.viewModel.submitCode()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

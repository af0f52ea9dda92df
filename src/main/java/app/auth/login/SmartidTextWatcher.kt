/*
 * Relays AppEditText events to the SmartidFragment's view model: completion requests a PIN, and
 * each text change updates its text state.
 */
package app.auth.login

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment

class SmartidTextWatcher(val fragment: SmartidFragment) : AppEditText.AppEditTextListener(fragment) {

    override fun onComplete() {
        fragment.viewModel.requestPin();
    }

    override fun onTextChanged(text: String, isUserTriggered: Boolean) {

        fragment.viewModel.let{
            it.codeText.setValue(text);
            // Only user edits are reformatted, so a programmatic change stores the raw text but
            // leaves the formatted text unchanged.
            if (isUserTriggered) it.formattedText.setValue(it.pinFormatter.format(text));
        }
    }
}

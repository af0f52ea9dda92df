package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction

/**
 * Text callback for the current-password input.
 *
 * Sends [SetNewPasswordAction.OnCurrentPasswordChange] with the typed text to [onAction],
 * then forwards the same text to [onTextChanged].
 */
class PasswordEntryHandler(
    val onAction: (SetNewPasswordAction) -> Unit,
    val onTextChanged: (String) -> Unit
) : Function1<String, Unit> {

    /**
     * The view model receives the text before onTextChanged runs, so anything onTextChanged reads
     * already reflects it.
     */
    override operator fun invoke(value: String) {
        onAction(SetNewPasswordAction.OnCurrentPasswordChange(value))
        onTextChanged(value)
    }
}

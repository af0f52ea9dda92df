package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction

/**
 * Text callback for a repeat-password input.
 *
 * Sends [SetNewPasswordAction.OnPasswordRepeatChange] with the typed text to [onAction],
 * then forwards the same text to [onTextChanged].
 */
class PasswordSubmitHandler(
    val onAction: (SetNewPasswordAction) -> Unit,
    val onTextChanged: (String) -> Unit
) : Function1<String, Unit> {

    /**
     * The view model receives the text before onTextChanged runs, so anything onTextChanged reads
     * already reflects it.
     */
    override operator fun invoke(str: String) {
        onAction(SetNewPasswordAction.OnPasswordRepeatChange(str))
        onTextChanged(str)
    }
}

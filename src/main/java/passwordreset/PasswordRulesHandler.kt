package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction

/**
 * Text callback for a new-password input.
 *
 * Sends [SetNewPasswordAction.OnNewPasswordChange] with the typed text to [onAction],
 * then forwards the same text to [onTextChanged].
 */
class PasswordRulesHandler(
    val onAction: (SetNewPasswordAction) -> Unit,
    val onTextChanged: (String) -> Unit
) : Function1<String, Unit> {

    /**
     * The view model receives the text before onTextChanged runs, so anything onTextChanged reads
     * already reflects it.
     */
    override operator fun invoke(str: String) {
        onAction(SetNewPasswordAction.OnNewPasswordChange(str))
        onTextChanged(str)
    }
}

/*
 * Turns responsible gaming actions into forgot password actions and hands them to the given
 * handler: a web view refresh becomes Back and a dismiss event becomes Close.
 */
package app.auth.forgotpassword

import app.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction

class ForgotPasswordActionMapper(val handler: (ForgotPasswordAction) -> Unit) : ((ResponsibleGamingAction) -> Unit) {

    override fun invoke(action: ResponsibleGamingAction) {
        when (action) {
            ResponsibleGamingAction.WebViewActionRefresh -> handler(ForgotPasswordAction.Back)
            ResponsibleGamingAction.DismissEvent -> handler(ForgotPasswordAction.Close)
        }
    }
}

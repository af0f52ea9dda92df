/*
 * Handles a password-reset link: a verified reset flow emits ForgotPassword, otherwise the link's
 * code query parameter is verified and the result is stored in resetLinkData. A non-empty stored
 * value then emits PasswordReset, while null or empty sets linkVerified.
 */
package app.account

import android.net.Uri

class ResetLinkHandler(
    private val isResetFlow: Boolean,
    private val isVerified: Boolean,
    private val authModel: MainViewModel,
    private val linkUrl: String,
) {
    suspend fun run() {
        val events = authModel.events
        if (isResetFlow && isVerified) {
            events.emit(MainViewModel.MainEvent.ForgotPassword())
        } else {
            val liveData = authModel.resetLinkData
            val parse = Uri.parse(linkUrl)
            val code = parse.getQueryParameter("code") ?: ""
            liveData.j(
                authModel.authRepository.verifyCode(code, "passwordReset")
                    .data.toString()
            )
        }
        // In the ForgotPassword branch resetLinkData is not written here, so its earlier value
        // still drives this check.
        val result = authModel.resetLinkData.d()
        if (result != null) {
            if (result.length > 0) {
                events.emit(MainViewModel.MainEvent.PasswordReset(authModel.resetLinkData.d()!!))
            } else {
                authModel.linkVerified.j(true)
            }
        } else {
            authModel.linkVerified.j(true)
        }
    }
}

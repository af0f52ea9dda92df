/*
 * Suspend error callback that passes a Throwable to showErrorDialog on the view model chosen by
 * kind: 0 selects promotion details and any other value selects forgot-password success.
 */
package app.promotions.details

import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessViewModel

internal class ErrorHandlerRef(
    private val target: Any,
    private val kind: Int
) {
    suspend operator fun invoke(t: Throwable) {
        when (kind) {
            0 -> (target as com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel).showErrorDialog(t)
            else -> (target as ForgotPasswordSuccessViewModel).showErrorDialog(t)
        }
    }
}

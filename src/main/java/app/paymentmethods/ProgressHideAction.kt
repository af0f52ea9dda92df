/*
 * Callback object that hides the row's loading spinner through ViewUtils.
 */
package app.paymentmethods

import app.ui.binding.LoadingScreenBinding
import app.ui2.ViewUtils

class ProgressHideAction(
    private val binding: LoadingScreenBinding,
) : () -> Unit {
    override fun invoke() {
        ViewUtils.hide(binding.loadingSpinner)
    }
}

/*
 * Error-side counterpart that hides the loading spinner and ignores the Throwable, which may be
 * null.
 */
package app.paymentmethods

import app.ui.binding.LoadingScreenBinding
import app.ui2.ViewUtils

class ProgressHideOnErrorAction(
    private val binding: LoadingScreenBinding
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        ViewUtils.hide(binding.loadingSpinner)
    }
}

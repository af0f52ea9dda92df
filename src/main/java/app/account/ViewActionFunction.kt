/*
 * Runs one deferred view action chosen by mode: 0 clears the activity's loading flag, any other
 * mode hides a progress view.
 */
package app.account

import app.ui2.hide
import app.ui.binding.ProgressImageBinding

class ViewActionFunction(val target: Any, val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> { (target as BaseLobbyActivity).viewModel.loading.postValue(false) }
            else -> { target as ProgressImageBinding
                target.progressView.hide()
            }
        }
    }
}

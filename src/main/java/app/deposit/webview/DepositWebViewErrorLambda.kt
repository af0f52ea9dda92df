/*
 * Wraps the view model's delayThenPoll as a suspend error handler that ignores which Throwable
 * occurred.
 */
package app.deposit.webview

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel

class DepositWebViewErrorLambda(
    private val viewModel: DepositWebViewViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.delayThenPoll()
    }

}

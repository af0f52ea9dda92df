/*
 * Suspend callback that passes each Throwable it gets to the view model's showErrorDialog.
 */
package app.navigation5

import com.pelvevan.app.screens.terms.main.TermsMainViewModel

class TermsErrorCallbackRef(private val viewModel: TermsMainViewModel) : suspend (Throwable) -> Unit {
	public override suspend fun invoke(e: Throwable) {
		viewModel.showErrorDialog(e)
	}
}

/*
 * Suspend callback that forwards each Boolean it gets to the view model's setLoading.
 */
package app.navigation5

import com.pelvevan.app.screens.terms.main.TermsMainViewModel

class TermsBooleanCallbackRef(private val viewModel: TermsMainViewModel) : suspend (Boolean) -> Unit {
	public override suspend fun invoke(e: Boolean) {
		viewModel.setLoading(e)
	}
}

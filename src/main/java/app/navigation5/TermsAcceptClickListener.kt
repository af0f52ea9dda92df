/*
 * Click handler that ignores the clicked view and calls onClose on the terms fragment's view
 * model.
 */
package app.navigation5

import android.view.View
import com.pelvevan.app.screens.terms.main.TermsMainFragment

class TermsAcceptClickListener(private val fragment: TermsMainFragment) : (View) -> Unit {
	public override fun invoke(view: View) {
		fragment.viewModel.onClose()
	}
}

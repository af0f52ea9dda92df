/*
 * Click listener that ignores the clicked view and sends the Back event on the verification view
 * model's navigation channel.
 */
package auth.verify.webview

import android.view.View
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewFragment
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewViewModel

class ViewClickAction(private val fragment: VerificationWebViewFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel.navigation.send(VerificationWebViewViewModel.Navigation.Back)
    }
}

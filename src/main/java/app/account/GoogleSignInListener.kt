/*
 * Receives the Google sign-in result and hands the account's ID token to the view model's sign-in
 * handler.
 */
package app.account

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import timber.log.Timber

class GoogleSignInListener(val activity: BaseLobbyActivity) : ActivityResultCallback<GoogleSignInAccount?> {
    override fun onActivityResult(account: GoogleSignInAccount?) {
        // A null account ends the callback with nothing logged or handled.
        if (account == null) return

        val viewModel = activity.viewModel
        Timber.d("onGoogleSignIn: ${account.email}")
        // Without an ID token nothing is passed on, though the email has already been logged.
        account.idToken?.let {
            viewModel.googleSignInHandler.handleToken(it)
        }

    }
}

/*
 * Adapts a caller-built sign-in Intent to the Activity Result API. createIntent logs the Intent's
 * extras and launches it unchanged, and parseResult turns the returned result into a
 * GoogleSignInAccount or null. Both sides log bundles as text through describeBundle.
 */
package app.auth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import timber.log.Timber

class GoogleSignInContract : ActivityResultContract<Intent, GoogleSignInAccount?>() {
    companion object {
        /**
         * Renders each key and value in keySet order. For example, keys a=1 and b=x give "Bundle{
         * a => 1; b => x; }Bundle". An empty bundle gives "Bundle{ }Bundle" and a null one gives
         * null.
         */
        @JvmStatic
        fun describeBundle(bundle: Bundle?): String? {
            if (bundle == null) {
                return null
            }

            var result = "Bundle{"
            for (key in bundle.keySet()) {
                result += " $key => ${bundle.get(key)};"
            }
            result += " }Bundle"

            return result
        }
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        Timber.d("GoogleSignInContract createIntent: " + describeBundle(input.extras))
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
        Timber.d("parseResult: $resultCode == ${Activity.RESULT_OK}")
        // The account stays null unless the result is RESULT_OK and the Intent carries the
        // "googleSignInAccount" extra. A non-OK result only logs the returned extras.
        var account: GoogleSignInAccount? = null

        if (resultCode == Activity.RESULT_OK) {
            if (intent?.hasExtra("googleSignInAccount") == true) {
                // Above API 33 the extra is read with the typed getter; older releases use
                // the deprecated getter.
                if (Build.VERSION.SDK_INT > 33) {
                    account = intent.getParcelableExtra("googleSignInAccount", GoogleSignInAccount::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    account = intent.getParcelableExtra("googleSignInAccount");
                }
            }
            Timber.d("parseResult: $account")
        } else {
            Timber.d("bundle from google: " + describeBundle(intent?.extras))
        }
        return account
    }
}

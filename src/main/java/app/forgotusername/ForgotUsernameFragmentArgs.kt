/*
 * Holds the navigation arguments for the forgot-username screen, rebuilt from a Bundle by
 * fromBundle.
 */
package app.forgotusername

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotUsernameFragmentArgs(val email: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotUsernameFragmentArgs {
            // The class loader is set before reading so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ForgotUsernameFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotUsernameFragmentArgs(__email)
        }
    }
}

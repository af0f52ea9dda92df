/*
 * Reads the forgot password screen's email argument back out of a navigation Bundle.
 */
package app.auth.forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the forgot password screen.
 */
data class ForgotPasswordFragmentArgs(
    val email: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The Bundle unparcels its values with this class loader, so it is set before any
            // value is read.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(
                email = __email,
            )
        }
    }
}

/*
 * Rebuilds the registration screen's navigation arguments from a Bundle. Each missing key falls
 * back to the constructor default: defaultRegistration true, emailEmpty false.
 */
package app.register

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper

data class AuthRegisterFragmentArgs(
    val defaultRegistration: Boolean = true,
    val emailEmpty: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthRegisterFragmentArgs {
            // The two keys are probed differently: defaultRegistration goes through
            // NavArgsHelper.hasArgument, while emailEmpty uses a plain containsKey.
            return AuthRegisterFragmentArgs(
                if (NavArgsHelper.hasArgument(
                        bundle,
                        "bundle",
                        AuthRegisterFragmentArgs::class.java,
                        "defaultRegistration"
                    )
                )
                    bundle.getBoolean("defaultRegistration")
                else
                    true,
                if (bundle.containsKey("emailEmpty"))
                    bundle.getBoolean("emailEmpty")
                else
                    false
            )
        }
    }
}

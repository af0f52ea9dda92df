/*
 * Rebuilds the change-email screen's navigation arguments from a Bundle, using "" and 0 for keys
 * that are absent.
 */
package app.changeemail

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import kotlin.jvm.JvmStatic

data class ChangeEmailFragmentArgs(
    val email: String = "",
    val validTo: Long = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailFragmentArgs {
            var newTo = ""
            // If the "email" key is present but holds null, an IllegalArgumentException is thrown
            // instead of falling back to the empty default.
            if (NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    ChangeEmailFragmentArgs::class.java,
                    "email"
                )
            ) {
                val string: String =
                    bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                newTo = string
            }
            return ChangeEmailFragmentArgs(
                email = newTo,
                validTo = if (bundle.containsKey("validTo")) bundle.getLong("validTo") else 0
            )
        }
    }
}

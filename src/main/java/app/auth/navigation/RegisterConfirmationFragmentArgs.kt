/*
 * Rebuilds the typed navigation argument for the register confirmation screen from a Bundle,
 * holding one required CodeMode. fromBundle checks in turn that the "mode" key is present, that
 * CodeMode can be stored in a Bundle at all, and that the stored value is non-null, and it throws
 * at the first check that fails.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import java.io.Serializable

data class RegisterConfirmationFragmentArgs(
    val mode: CodeMode
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterConfirmationFragmentArgs {

            // Presence is tested before anything is read, so a missing key fails here with this
            // message rather than as a null value further down.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", RegisterConfirmationFragmentArgs::class.java, "mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            // This test looks only at the CodeMode class and not at the bundle, so its outcome is
            // the same on every call.
            if (!Parcelable::class.java.isAssignableFrom(CodeMode::class.java)
                && !Serializable::class.java.isAssignableFrom(CodeMode::class.java)
            ) {
                throw UnsupportedOperationException(CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A key that is present but holds null reaches the non-null error here.
            return RegisterConfirmationFragmentArgs(bundle.get("mode") as CodeMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value."))
        }
    }
}

/*
 * Reads this destination's single required navigation argument, an AppError stored under the key
 * "error", from a Bundle. fromBundle first checks for the key through NavArgsHelper.hasArgument.
 * It then checks at runtime that the AppError class is Parcelable or Serializable before casting
 * the stored value. A missing key, a type that is neither, or a null value each ends in an
 * exception, so a call that returns always carries a non-null error.
 */
package app.registration.unsuccessful

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.domain.models.AppError
import java.io.Serializable

data class RegistrationUnsuccessfulFragmentArgs(
    val error: AppError,
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationUnsuccessfulFragmentArgs {
            val __error : AppError?
            if (NavArgsHelper.hasArgument(bundle, "bundle", RegistrationUnsuccessfulFragmentArgs::class.java, "error") ) {
                if (Parcelable::class.java.isAssignableFrom(AppError::class.java) || Serializable::class.java.isAssignableFrom(AppError::class.java)) {
                    __error = bundle.get("error") as AppError?
                } else {
                    throw UnsupportedOperationException(AppError::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            if (__error == null) {
                throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
            }
            return RegistrationUnsuccessfulFragmentArgs(__error)
        }
    }
}

/*
 * Rebuilds the fragment's single required navigation argument from a Bundle. It throws when the
 * key is missing, when its value is null, or when the type cannot be stored in a Bundle.
 */
package auth.verify.webview

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewData
import androidx.navigation.NavArgs
import java.io.Serializable

data class VerificationWebViewFragmentArgs(
  val verificationWebViewData: VerificationWebViewData
) : NavArgs {

  companion object {
    @JvmStatic
 fun fromBundle(bundle: Bundle): VerificationWebViewFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the app's own
      // VerificationWebViewData class.
      bundle.classLoader = VerificationWebViewFragmentArgs::class.java.classLoader
      val __verificationWebViewData : VerificationWebViewData?
      if (bundle.containsKey("verificationWebViewData")) {
        // The check is on the declared class, so it gives the same answer on every call and guards
        // the cast below.
        if (Parcelable::class.java.isAssignableFrom(VerificationWebViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(VerificationWebViewData::class.java)) {
          __verificationWebViewData = bundle.get("verificationWebViewData") as VerificationWebViewData?
        } else {
          throw UnsupportedOperationException(VerificationWebViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__verificationWebViewData == null) {
          throw IllegalArgumentException("Argument \"verificationWebViewData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so callers must always put this key in the Bundle.
        throw IllegalArgumentException("Required argument \"verificationWebViewData\" is missing and does not have an android:defaultValue")
      }
      return VerificationWebViewFragmentArgs(__verificationWebViewData)
    }
  }
}

/*
 * Navigation arguments for the PIN fragment. fromBundle rebuilds them from a Bundle and requires a
 * non-null viewState under the "viewState" key.
 */
package app.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

data class PinFragmentArgs(
  val viewState: PinViewState
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinFragmentArgs {
      // The class loader is set first so the Bundle can unparcel PinViewState from the app's
      // classes.
      bundle.setClassLoader(PinFragmentArgs::class.java.classLoader)
      val __viewState : PinViewState?
      if (bundle.containsKey("viewState")) {
        // PinViewState must be Parcelable or Serializable, or reading fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
          __viewState = bundle.get("viewState") as PinViewState?
        } else {
          throw UnsupportedOperationException(PinViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viewState == null) {
          throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value both throw IllegalArgumentException, with no default to
        // fall back on.
        throw IllegalArgumentException("Required argument \"viewState\" is missing and does not have an android:defaultValue")
      }
      return PinFragmentArgs(__viewState)
    }
  }
}

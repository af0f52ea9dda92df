/*
 * Carries the three navigation arguments of the internal web view screen and converts them to and
 * from a Bundle. fromBundle requires the web view data key to be present and non-null and throws
 * otherwise, while both button flags fall back to false when absent. toBundle writes the data
 * under the same three keys, so its bundle can be read back by fromBundle.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

data class InternalWebViewFragmentArgs(
    val internalWebViewData: InternalWebViewData,
    val showBackButton: Boolean,
    val showExitButton: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalWebViewFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable app
            // class stored in the bundle can be unmarshalled.
            bundle.setClassLoader(InternalWebViewFragmentArgs::class.java.classLoader)
            val __internalWebViewData: InternalWebViewData?
            if (bundle.containsKey("internalWebViewData")) {
                // The check is on the class itself, not on the stored value, so every call gives
                // the same answer; it fails only if InternalWebViewData implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)
                ) {
                    __internalWebViewData = bundle.get("internalWebViewData")
                        as InternalWebViewData?
                    if (__internalWebViewData == null) {
                        // A key that is present but holds null is rejected just like a missing
                        // key, which keeps the property non-null.
                        throw IllegalArgumentException("Argument \"internalWebViewData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        InternalWebViewData::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"internalWebViewData\" is missing and does not have an android:defaultValue")
            }
            // The flags are optional: a bundle holding only internalWebViewData yields
            // showBackButton = false and showExitButton = false.
            val __showBackButton: Boolean
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __showExitButton: Boolean
            if (bundle.containsKey("showExitButton")) {
                __showExitButton = bundle.getBoolean("showExitButton")
            } else {
                __showExitButton = false
            }
            return InternalWebViewFragmentArgs(__internalWebViewData, __showBackButton, __showExitButton)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            __result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            __result.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
        } else {
            throw UnsupportedOperationException(
                InternalWebViewData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        __result.putBoolean("showBackButton", this.showBackButton)
        __result.putBoolean("showExitButton", this.showExitButton)
        return __result
    }
}

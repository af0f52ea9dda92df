/*
 * Holds the two arguments of the terms main screen and rebuilds them from a Bundle. Both "mode"
 * and "showBack" are required, and a missing or null value throws IllegalArgumentException because
 * there are no defaults.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.auth.TermsMode
import java.io.Serializable

data class TermsMainArgs(
	val mode: TermsMode,
	val showBack: Boolean,
) : NavArgs {
	override fun toString(): String {
		return "TermsMainFragmentArgs(mode=" + this.mode + ", showBack=" + this.showBack + ")"
	}
	
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): TermsMainArgs {
			// The class loader is set before any read so that a custom TermsMode stored in the
			// bundle can be unmarshalled.
			bundle.setClassLoader(TermsMainArgs::class.java.classLoader)
			val hasMode: Boolean = bundle.containsKey("mode")
			var mode: TermsMode? = null
			if (hasMode) {
				if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java) || Serializable::class.java.isAssignableFrom(
						TermsMode::class.java
					)
				) {
					// A key that is present with a null value passes containsKey, so this null
					// check is what rejects it.
					mode = bundle.get("mode") as TermsMode?
					if (mode == null) {
						throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(
						TermsMode::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
					)
				}
			} else {
				throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
			}
			
			// Example: a bundle with a valid mode but no "showBack" key passes every mode check
			// and then throws in the else branch.
			if (bundle.containsKey("showBack")) {
				val showBack: Boolean = bundle.getBoolean("showBack")
				return TermsMainArgs(mode, showBack)
			} else {
				throw IllegalArgumentException("Required argument \"showBack\" is missing and does not have an android:defaultValue")
			}
		}
	}
}

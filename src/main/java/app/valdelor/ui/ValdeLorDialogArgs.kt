/*
 * Holds the navigation arguments for the limits dialog, read from a Bundle that stores a
 * parcelable array under "activeLimits". fromBundle throws IllegalArgumentException when the key
 * is absent or when its value is null.
 */
package app.valdelor.ui

import android.os.Bundle
import app.enablebiometric.NavArgsHelper
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import androidx.navigation.NavArgs

data class ValdeLorDialogArgs(val activeLimits: Array<ActiveLimitData>) : NavArgs {

	@Suppress("UNCHECKED_CAST")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ValdeLorDialogArgs = bundle.let {
			(if (!NavArgsHelper.hasArgument(it, "bundle", ValdeLorDialogArgs::class.java, "activeLimits")) {
				throw IllegalArgumentException("Required argument \"activeLimits\" is missing and does not have an android:defaultValue")
			} else {
				it.getParcelableArray("activeLimits")?.let {
					// Each element is cast to ActiveLimitData, so an array that holds any other
					// Parcelable type throws ClassCastException.
					it.map { it as ActiveLimitData }.toTypedArray()
				} ?: throw IllegalArgumentException("Argument \"activeLimits\" is marked as non-null but was passed a null value.")
			}).let(::ValdeLorDialogArgs)
		}
	}
}

/*
 * Describes navigation to the internal web view. Each read of arguments builds a new Bundle
 * holding the web view data and a showBackButton flag that is always true, so callers cannot
 * change that flag.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

data class NavigateToInternalWebView(
	val internalWebViewData: InternalWebViewData,
) : NavDirections {
	override val actionId: Int = R.id.navigate_to_internal_web_view

		get() = field
	
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The branch depends on the declared class, not on the instance, so every call takes
			// the same path. Parcelable is checked before Serializable.
			if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
				result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
				result.putSerializable(
					"internalWebViewData",
					this.internalWebViewData as Serializable
				)
			} else {
				throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			result.putBoolean("showBackButton", true)
			return result
		}
	
	// showBackButton is always true and still takes part in the hash
	override fun hashCode(): Int {
		// If the data hashes to 0, the result is 0*31 + 1231 = 1231, because Boolean true hashes
		// to 1231.
		return this.internalWebViewData.hashCode() * 31 + true.hashCode()
	}
	
	override fun toString(): String {
		return "NavigateToInternalWebView(internalWebViewData=" + this.internalWebViewData + ", showBackButton=true)"
	}
}

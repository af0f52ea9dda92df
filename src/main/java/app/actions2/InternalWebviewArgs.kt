/*
 * Navigation directions to the internal web view. They pair the action id with a `Bundle` holding
 * "internalWebViewData" and "showBackButton". `arguments` builds a fresh `Bundle` on every read.
 */
package app.actions2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

data class ActionCustomMenuMainFragment2ToNavInternalWebview(
    val internalWebViewData: InternalWebViewData,
    val showBackButton: Boolean,
): NavDirections {
    override val actionId: Int
        get() = R.id.action_customMenuMainFragment2_to_nav_internal_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checks the class rather than the instance. Parcelable is preferred, Serializable is
            // the fallback, and any other type throws `UnsupportedOperationException` when
            // `arguments` is read.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                    throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
            }

            result.putBoolean("showBackButton", this.showBackButton)
            return result
        }
}

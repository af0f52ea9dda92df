/*
 * Navigation direction to the internal web view destination, carrying the page data and a
 * back-button flag. The arguments bundle is rebuilt on every read, with keys that the receiving
 * screen must read under the same names.
 */
package app.mainmenu.listeners

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import androidx.navigation.NavDirections
import java.io.Serializable

data class NavigateToInternalWebView(
    val internalWebViewData: InternalWebViewData,
    val showBackButton: Boolean
) : NavDirections {

    override val actionId: Int = R.id.to_internalWebViewFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as Parcelable. If
        // it implements neither, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            result.putParcelable("internalWebViewData", internalWebViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            result.putSerializable("internalWebViewData", internalWebViewData as Serializable)
        } else {
            throw UnsupportedOperationException(
                InternalWebViewData::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        result.putBoolean("showBackButton", showBackButton)
        return result
    }
}

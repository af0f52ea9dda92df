/*
 * Navigation directions for the internal web view destination. Each read of arguments packs the
 * web view data and the back button flag into a new bundle.
 */
package app.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

data class NavigateToInternalWebView(
    val internalWebViewData: InternalWebViewData,
    val showBackButton: Boolean = false,
) : NavDirections {
    /**
     * The action id ties these directions to the to_internalWebViewFragment action in the
     * navigation graph.
     */
    override val actionId = R.id.to_internalWebViewFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The data is stored as Parcelable when its class allows it, and otherwise as
            // Serializable. A class that is neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                bundle.putParcelable("internalWebViewData", internalWebViewData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                    throw UnsupportedOperationException(
                        InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("internalWebViewData", internalWebViewData as Serializable)
            }
            bundle.putBoolean("showBackButton", showBackButton)
            return bundle
        }
}

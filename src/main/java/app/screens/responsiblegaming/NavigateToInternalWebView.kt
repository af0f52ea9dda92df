/*
 * Navigation action to the internal web view destination that carries the web view data and a back
 * button flag, packed into a Bundle under fixed keys.
 */
package app.screens.responsiblegaming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

data class NavigateToInternalWebView(
    val internalWebViewData: InternalWebViewData,
    val showBackButton: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.navigate_to_internal_web_view

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built every time arguments is read.
            val result = Bundle()
            // The check tests the declared class, not the instance, so every read takes the same
            // branch, and Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putParcelable("internalWebViewData", internalWebViewData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putSerializable("internalWebViewData", internalWebViewData as Serializable)
            } else {
                // Reached only when the data class implements neither interface, and then thrown
                // on every read of arguments.
                throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("showBackButton", showBackButton)
            return result
        }
}

package app.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

/**
 * Navigation action that carries web view data and the back-button flag to the internal web view
 * destination.
 */
data class NavigateToInternalWebView(val internalWebViewData: InternalWebViewData, val showBackButton: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_internal_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
            } else {
                // Thrown on every read of arguments when neither interface applies.
                throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("showBackButton", this.showBackButton)
            return result
        }
}

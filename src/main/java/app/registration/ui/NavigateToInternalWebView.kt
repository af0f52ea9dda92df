/*
 * Navigation directions that carry web-view data and a back-button flag to a fixed action id. The
 * arguments getter chooses Parcelable or Serializable storage by checking the InternalWebViewData
 * class. Equality, hash and toString cover both the data and the flag, so two directions built
 * from equal data compare equal.
 */
package app.registration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

internal class NavigateToInternalWebView(
    private val internalWebViewData: InternalWebViewData
) : NavDirections {
    /**
     * Always true, since no constructor sets it, yet it is still written to the bundle and counted
     * in equality.
     */
    private val showBackButton: Boolean = true

    override val actionId: Int
        get() = 2131362969

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so every instance takes the same branch, and if
            // neither interface matches, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("showBackButton", this.showBackButton)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        val otherObj = other as NavigateToInternalWebView
        if (internalWebViewData != otherObj.internalWebViewData) return false
        if (showBackButton != otherObj.showBackButton) return false
        return true
    }

    override fun hashCode(): Int {
        var result = internalWebViewData.hashCode()
        result = 31 * result + showBackButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToInternalWebView(internalWebViewData=$internalWebViewData, showBackButton=$showBackButton)"
    }
}

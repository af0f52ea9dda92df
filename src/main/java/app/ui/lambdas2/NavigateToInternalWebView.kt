/*
 * Navigation directions to the internal web view. The object holds one InternalWebViewData and
 * puts it into the argument Bundle under the key internalWebViewData. It always adds
 * showBackButton as false. equals, hashCode and toString treat showBackButton as a constant second
 * field.
 */
package app.ui.lambdas2

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import androidx.navigation.NavDirections
import java.io.Serializable

class NavigateToInternalWebView(internalWebViewData: InternalWebViewData) : NavDirections {
    private val internalWebViewData: InternalWebViewData

    init {
        this@NavigateToInternalWebView.internalWebViewData = internalWebViewData
    }

    fun getInternalWebViewData(): InternalWebViewData {
        return internalWebViewData
    }

    override val actionId: Int get() {
        return R.id.action_to_internalWebView
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The checks test the declared class, not the instance, and Parcelable is tried before
        // Serializable. If the class implements neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            bundle.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
            bundle.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
        } else {
            throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is not stored in the object; each Bundle gets false.
        bundle.putBoolean("showBackButton", false)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToInternalWebView) {
            return false
        }
        val that = other
        // Only internalWebViewData is compared, since showBackButton never varies.
        return if (internalWebViewData != that.internalWebViewData) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result: Int = internalWebViewData.hashCode()
        // Follows a two-field hash. With a data hash of 7, the result is 7 * 31 + 1237 (the JVM
        // hash of Boolean false), which is 1454.
        return (result * 31) + false.hashCode()
    }

    override fun toString(): String {
        return "NavigateToInternalWebView(internalWebViewData=$internalWebViewData, showBackButton=false)"
    }
}

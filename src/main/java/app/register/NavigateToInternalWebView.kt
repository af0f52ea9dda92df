/*
 * Describes the navigation action to the internal web view destination. It carries the web view
 * data plus a showBackButton flag that is always true. Each read of arguments builds a new Bundle.
 * The storage form is chosen from the declared InternalWebViewData class, not from the runtime
 * instance. equals, hashCode and toString treat the data as the only varying field.
 */
package app.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable

class NavigateToInternalWebView(
    val internalWebViewData: InternalWebViewData,
) :
    NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_internal_web_view

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the declared type is tested. If it is neither Parcelable nor Serializable, the
            // Bundle is not built and reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java)) {
                result.putParcelable("internalWebViewData", this.internalWebViewData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java))
                    throw UnsupportedOperationException(InternalWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                result.putSerializable("internalWebViewData", this.internalWebViewData as Serializable)
            }
            // The flag is always written as true, whatever the data holds.
            result.putBoolean("showBackButton", true)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only internalWebViewData is compared, because the back-button flag cannot differ between
        // instances.
        if (other !is NavigateToInternalWebView) return false
        val otherArgs = other as NavigateToInternalWebView?
        if (this.internalWebViewData != otherArgs!!.internalWebViewData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.internalWebViewData.hashCode()
        // The constant true hash is mixed in so the result stays equal for equal data.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return ("NavigateToInternalWebView(internalWebViewData="
                + this.internalWebViewData) + ", showBackButton=" + true + ")"
    }
}

/*
 * Describes a navigation action to the verification web view that carries a single
 * VerificationWebViewData. arguments stores it in a new Bundle under the key
 * verificationWebViewData. It is stored as Parcelable if its class implements that interface, and
 * as Serializable otherwise, and actionId returns a fixed id. Equality and the hash depend only on
 * that one value.
 */
package verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewData
import java.io.Serializable

class ToWebViewAction(
    val verificationWebViewData: VerificationWebViewData
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VerificationWebViewData::class.java)) {
            result.putParcelable(
                "verificationWebViewData",
                this.verificationWebViewData as Parcelable
            )
        } else {
            // This is reached only when the class is not Parcelable; a class that is neither fails
            // here each time arguments is read.
            if (!Serializable::class.java.isAssignableFrom(VerificationWebViewData::class.java)) {
                throw UnsupportedOperationException(VerificationWebViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable(
                "verificationWebViewData",
                this.verificationWebViewData as Serializable
            )
        }
        return result
    }
    override val actionId: Int get() {
        return 2131363529
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToWebViewAction) {
            return false
        } else {
            if (this.verificationWebViewData != other.verificationWebViewData) {
                return false
            } else {
                return true
            }
        }
    }
    override fun hashCode(): Int {
        return this.verificationWebViewData.hashCode()
    }
    override fun toString(): String {
        // The text is labelled ToWebView rather than with the class name.
        return "ToWebView(verificationWebViewData=${this.verificationWebViewData})"
    }
}

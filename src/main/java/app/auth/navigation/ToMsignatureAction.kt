/*
 * Describes the navigation action to the msignature destination, carrying a FlowMode.Registration
 * under the "mode" key. Equality and hashing depend only on that mode.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ToMsignatureAction(
    val mode: FlowMode.Registration,
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_msignature
    /**
     * The Parcelable and Serializable checks test the FlowMode type, and the stored value is the
     * Registration instance. A fresh Bundle is built on every access, with Parcelable preferred
     * when both apply.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                // The getter throws if FlowMode is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(
                    FlowMode::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.",
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToMsignatureAction) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Hashing uses mode alone, matching equals.
     */
    override fun hashCode(): Int = mode.hashCode()

    override fun toString(): String = "ToMsignature(mode=$mode)"
}

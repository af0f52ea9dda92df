/*
 * Describes the navigation action to the smartid destination, carrying a FlowMode.Registration
 * under the "mode" key. Two instances with equal modes compare equal.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ToSmartidAction(
    val mode: FlowMode.Registration,
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_smartid
    /**
     * Serialization is chosen by testing the FlowMode type, with Parcelable tried before
     * Serializable. A new Bundle is produced each time the property is read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                // The getter throws if FlowMode supports neither form.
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
        if (other !is ToSmartidAction) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Only mode affects the hash, consistent with equals.
     */
    override fun hashCode(): Int = mode.hashCode()

    override fun toString(): String = "ToSmartid(mode=$mode)"
}

/*
 * Describes the navigation action to the confirm registration destination, carrying a CodeMode
 * under the "mode" key. Two instances with equal modes are equal and hash alike, whatever else
 * differs.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ToConfirmRegistrationAction(
    val mode: CodeMode,
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_confirm_registration
    /**
     * A new Bundle is built on each access. Parcelable is checked first, so a CodeMode that is
     * both Parcelable and Serializable is stored with putParcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CodeMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                // This branch is reached only if CodeMode is neither Parcelable nor Serializable.
                // The getter then throws instead of returning a Bundle.
                throw UnsupportedOperationException(
                    CodeMode::class.java.name +
                        " must implement Parcelable or Serializable or must be" +
                        " an Enum.",
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToConfirmRegistrationAction) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Hashing uses mode alone, matching equals.
     */
    override fun hashCode(): Int = mode.hashCode()

    override fun toString(): String = "ToConfirmRegistration(mode=$mode)"
}

/*
 * Navigation directions for the action_to_additional_info action that carry one CodeMode under the
 * key mode, with equality and hashing on that mode.
 */
package app.auth.login

import com.pelvevan.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import java.io.Serializable

class ToAdditionalInfoAction(
    val mode: CodeMode
) : NavDirections {
    override val actionId: Int = R.id.action_to_additional_info
    /**
     * Builds a new Bundle on each read, so changes to a returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes precedence, so a type implementing both is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else {
                // Reaching this throw means CodeMode is neither Parcelable nor Serializable, so
                // the getter fails rather than storing a value it cannot write.
                if (!Serializable::class.java.isAssignableFrom(CodeMode::class.java)) {
                    throw UnsupportedOperationException(
                        CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable("mode", this.mode as Serializable)
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToAdditionalInfoAction) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "ToAdditionalInfo(mode=$mode)"
    }
}

/*
 * Navigation action toward a terms screen, carrying a TermsMode.Dialog.Close value under mode and
 * a showBack flag set to true. The serialization route is picked from TermsMode, the declared
 * parent type, rather than from the Close subtype held in mode.
 */
package auth2

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.domain.models.auth.TermsMode
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToTerms(
    val mode: TermsMode.Dialog.Close
) : NavDirections {

    override val actionId: Int get() {
        return 2131363575
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java)) {
            bundle.putParcelable("mode", mode as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TermsMode::class.java)) {
                throw UnsupportedOperationException(
                    TermsMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("mode", mode as Serializable)
        }
        // showBack is fixed at true, so only mode varies between instances.
        bundle.putBoolean("showBack", true)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToTerms) return false
        // Equality depends on mode alone, since showBack never changes.
        if (mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        // the mode's share of the hash is a constant
        return true.hashCode() + 1324141727
    }

    override fun toString(): String {
        return "ToTerms(mode=$mode, showBack=true)"
    }
}

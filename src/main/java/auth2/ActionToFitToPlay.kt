/*
 * Describes one fixed navigation step: a constant action id and an argument bundle with a null
 * loginData entry and isBiometrics set to false. No state is held, so every instance compares
 * equal and shares one hash code.
 */
package auth2

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.domain.models.auth.LoginData
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToFitToPlay() : NavDirections {

    /**
     * The integer is discarded, and the result is identical to an instance built with the
     * no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    override val actionId: Int get() {
        return 2131361899
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The LoginData type is checked at run time to pick the Bundle method. The stored value is
        // null on either branch, and a type that is neither Parcelable nor Serializable throws.
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
            bundle.putParcelable("loginData", null)
        } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
            bundle.putSerializable("loginData", null)
        } else {
            throw UnsupportedOperationException(
                LoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putBoolean("isBiometrics", false)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToFitToPlay) return false
        return true
    }

    override fun hashCode(): Int {
        return false.hashCode()
    }

    override fun toString(): String {
        return "ActionEnter2faCodeFragmentToFitToPlay(loginData=null, isBiometrics=false)"
    }
}

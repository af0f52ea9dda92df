/*
 * Wraps a SetNewPasswordArgs value as a navigation action: a fixed action id plus a bundle that
 * stores the value under setNewPasswordArgs. Equality and hashing go through args alone, so two
 * actions carrying equal args are interchangeable.
 */
package auth2

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToSetNewPassword(
    val args: SetNewPasswordArgs
) : NavDirections {

    override val actionId: Int get() {
        return 2131361900
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is tried first. Only a type that is Serializable but not Parcelable takes the
        // putSerializable branch, and a type that is neither throws before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
            // The cast succeeds because the check above established that SetNewPasswordArgs
            // implements Parcelable.
            bundle.putParcelable("setNewPasswordArgs", args as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
                throw UnsupportedOperationException(
                    SetNewPasswordArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("setNewPasswordArgs", args as Serializable)
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSetNewPassword) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "ActionEnter2faCodeFragmentToSetNewPassword(setNewPasswordArgs=$args)"
    }
}

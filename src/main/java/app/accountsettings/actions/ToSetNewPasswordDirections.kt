/*
 * Navigation directions to the set-new-password screen that carry one SetNewPasswordArgs object
 * under the key "setNewPasswordArgs". A new Bundle is built on every read of arguments. Equality,
 * hash and text form all delegate to the wrapped args.
 */
package app.accountsettings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import java.io.Serializable

public class ToSetNewPasswordDirections(
    public val setNewPasswordArgs: SetNewPasswordArgs,
) : NavDirections {
    public override val actionId: Int = R.id.toSetNewPassword

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first and passes the args without a cast. The Serializable
            // branch casts, and a type with neither interface throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
                result.putParcelable("setNewPasswordArgs", this.setNewPasswordArgs)
            } else if (Serializable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
                result.putSerializable("setNewPasswordArgs",
                        this.setNewPasswordArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SetNewPasswordArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToSetNewPasswordDirections

        if (setNewPasswordArgs != other.setNewPasswordArgs) return false

        return true
    }

    public override fun hashCode(): Int {
        // Two directions objects are equal, and share a hash, whenever their args are equal.
        var result = setNewPasswordArgs.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ToSetNewPassword(setNewPasswordArgs=$setNewPasswordArgs)"
    }
}

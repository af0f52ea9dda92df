/*
 * Builds the navigation action to the set new password screen, carrying one SetNewPasswordArgs
 * value in a Bundle under the key "setNewPasswordArgs".
 */
package app.auth.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import java.io.Serializable

/**
 * Navigation action to the set new password screen.
 */
data class ToSetNewPasswordFragment(
    val setNewPasswordArgs: SetNewPasswordArgs,
) : NavDirections {
    /**
     * Action id the NavController uses to reach the destination that reads these arguments.
     */
    override val actionId: Int
        get() = R.id.toSetNewPasswordFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The route is chosen from the declared type and prefers Parcelable over Serializable;
            // any other type makes reading the arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
                result.putParcelable("setNewPasswordArgs", this.setNewPasswordArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)) {
                result.putSerializable("setNewPasswordArgs", this.setNewPasswordArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SetNewPasswordArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

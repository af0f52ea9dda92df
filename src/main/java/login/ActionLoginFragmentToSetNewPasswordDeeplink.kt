/*
 * Describes the navigation from login to the set-new-password deep-link destination, carrying a
 * single SetNewPasswordArgs object under the key "setNewPasswordArgs".
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import java.io.Serializable

public data class ActionLoginFragmentToSetNewPasswordDeeplink(
  public val setNewPasswordArgs: SetNewPasswordArgs
) : NavDirections {
  override val actionId: Int get() = R.id.action_loginFragment_to_setNewPasswordDeeplink

  override val arguments: Bundle get() {
    val result = Bundle()
    // The storage form is chosen from the declared class SetNewPasswordArgs. If that class
    // implements both interfaces, Parcelable wins because it is checked first. If it implements
    // neither, the getter throws UnsupportedOperationException.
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

/*
 * Describes one navigation from the login screen to the two-factor code screen as a value object.
 * The constructor fields become the Bundle that navigation passes on, each stored under its own
 * name, plus a fixed showClose flag. Equality is the data-class default over the five constructor
 * fields, while hashCode and toString are written out by hand so that showClose also appears in
 * them.
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import java.io.Serializable

public data class ActionLoginFragmentToEnter2faCodeFragment(
  public val flowType: FlowType,
  public val successAction: SuccessAction,
  public val login: String?,
  public val password: String?,
  public val registrationId: Int,
) : NavDirections {
  override val actionId: Int get() = R.id.action_loginFragment_to_enter2faCodeFragment

  /**
   * Builds a new Bundle on every read, so changes made to one returned Bundle do not show up in
   * the next.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // The branch is chosen from the declared class, not the runtime value. An enum type takes the
    // Serializable branch because every Java enum is Serializable, and a type that is neither
    // makes the getter throw.
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putParcelable("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putSerializable("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SuccessAction::class.java)) {
      result.putParcelable("successAction", this.successAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessAction::class.java)) {
      result.putSerializable("successAction", this.successAction as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessAction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // login and password may be null, and putString then stores a null value under the key instead
    // of leaving the key out.
    result.putString("login", this.login)
    result.putString("password", this.password)
    result.putBoolean("showClose", true)
    result.putInt("registrationId", this.registrationId)
    return result
  }

  // showClose is always true and is part of the hash and the text form
  public override fun hashCode(): Int {
    var result = flowType.hashCode()
    result = result * 31 + successAction.hashCode()
    result = result * 31 + (login?.hashCode() ?: 0)
    result = result * 31 + (password?.hashCode() ?: 0)
    result = result * 31 + true.hashCode()
    result = result * 31 + registrationId.hashCode()
    return result
  }

  public override fun toString(): String =
    "ActionLoginFragmentToEnter2faCodeFragment(flowType=$flowType, successAction=$successAction, " +
        "login=$login, password=$password, showClose=true, registrationId=$registrationId)"
}

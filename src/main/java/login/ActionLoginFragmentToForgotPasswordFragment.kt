/*
 * Navigation from login to forgot-password carrying one email, which defaults to an empty string
 * but may be null. The action id is kept in a private field that is outside data-class equality.
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import com.pelvevan.app.R

public data class ActionLoginFragmentToForgotPasswordFragment(
  public val email: String? = ""
) : NavDirections {
  private val actionIdValue: Int = R.id.action_loginFragment_to_forgotPasswordFragment

  override val actionId: Int get() = actionIdValue

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }
}

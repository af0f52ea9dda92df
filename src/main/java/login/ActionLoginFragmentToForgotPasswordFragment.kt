package login

import android.os.Bundle
import com.pelvevan.app.R

/**
 * email defaults to empty text but may be null; either value is stored under "email".
 */
public data class ActionLoginFragmentToForgotPasswordFragment(
  public val email: String? = ""
) : e2.y_2 {
  public val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

  public override fun b(): Int = actionId

  public override fun a(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }
}

package login

import android.os.Bundle
import com.pelvevan.app.R

/**
 * email has no default, so callers must pass it explicitly, even as null.
 */
public data class ToForgotUsername(
  public val email: String?
) : e2.y_2 {
  public override fun b(): Int = R.id.to_forgot_username

  public override fun a(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }
}

/*
 * Navigation to the forgot-username destination, carrying one nullable email under the "email"
 * key, with no default value.
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import com.pelvevan.app.R

public data class ToForgotUsername(
  public val email: String?
) : NavDirections {
  override val actionId: Int get() = R.id.to_forgot_username

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }
}

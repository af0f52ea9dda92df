/*
 * Navigation direction from personal details to the change-email screen that packs the email
 * string and a validTo long into its arguments.
 */
package app.personaldetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ChangeEmailAction(
  val email: String = "",
  val validTo: Long = 0L,
) : NavDirections {
  override val actionId: Int = R.id.action_personalDetailsFragment_to_changeEmailFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read of arguments, so separate callers never share one.
      val result = Bundle()
      result.putString("email", this.email)
      result.putLong("validTo", this.validTo)
      return result
    }

  override fun toString() =
      """ActionPersonalDetailsFragmentToChangeEmailFragment(email=$email, validTo=$validTo)"""
}

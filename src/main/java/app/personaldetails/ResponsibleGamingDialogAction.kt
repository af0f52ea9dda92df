/*
 * Navigation direction from personal details to the responsible-gaming dialog that passes the
 * optional LoginData and the biometrics flag. The way loginData is stored is chosen at runtime
 * from whether LoginData implements Parcelable or Serializable.
 */
package app.personaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ResponsibleGamingDialogAction(
  val loginData: LoginData? = null,
  val isBiometrics: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_personalDetailsFragment_to_responsibleGamingDialogFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both is stored as a Parcelable; if
      // LoginData implements neither, the loginData key is left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
        result.putParcelable("loginData", this.loginData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
        result.putSerializable("loginData", this.loginData as Serializable?)
      }

      // The flag is always written, even when loginData is null.
      result.putBoolean("isBiometrics", this.isBiometrics)
      return result
    }

  override fun toString() =
      """ActionPersonalDetailsFragmentToResponsibleGamingDialogFragment(loginData=$loginData, isBiometrics=$isBiometrics)"""
}

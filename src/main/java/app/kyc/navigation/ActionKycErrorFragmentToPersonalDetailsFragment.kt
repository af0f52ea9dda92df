/*
 * Navigation action from the KYC error screen to the personal details screen, carrying three
 * arguments in a Bundle.
 */
package app.kyc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ActionKycErrorFragmentToPersonalDetailsFragment(
  val showNavigation: Boolean = false,
  val loginData: LoginData? = null,
  val isBiometrics: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_kycErrorFragment_to_personalDetailsFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putBoolean("showNavigation", showNavigation)
      // The serialization route is chosen at runtime from LoginData's type. If LoginData is
      // neither Parcelable nor Serializable, loginData is left out of the bundle. A null loginData
      // is still stored, so the key is present.
      if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
        bundle.putParcelable("loginData", this.loginData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
        bundle.putSerializable("loginData", this.loginData as Serializable?)
      }
      bundle.putBoolean("isBiometrics", isBiometrics)
      return bundle
    }
}

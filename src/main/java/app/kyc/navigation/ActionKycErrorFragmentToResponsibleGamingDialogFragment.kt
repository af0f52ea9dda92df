/*
 * Navigation action from the KYC error screen to the responsible gaming dialog, passing login
 * data, the biometrics flag and a dialog type that defaults to DEFAULT.
 */
package app.kyc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ActionKycErrorFragmentToResponsibleGamingDialogFragment(
  val loginData: LoginData? = null,
  val isBiometrics: Boolean = false,
  val type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT
) : NavDirections {
  override val actionId: Int = R.id.action_kycErrorFragment_to_ResponsibleGamingDialogFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // A null loginData is written under its key, so a receiver that requires the key still finds
      // it.
      if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
        bundle.putParcelable("loginData", this.loginData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
        bundle.putSerializable("loginData", this.loginData as Serializable?)
      }
      bundle.putBoolean("isBiometrics", isBiometrics)
      // type is non-null, so it is cast to the non-nullable form. If the type is neither
      // Parcelable nor Serializable, the key is left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
        bundle.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
        bundle.putSerializable("type", this.type as Serializable)
      }
      return bundle
    }
}

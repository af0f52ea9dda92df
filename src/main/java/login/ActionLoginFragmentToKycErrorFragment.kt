/*
 * Describes the navigation from login to the KYC error screen. Two flags, optional login data and
 * a dialog type are packed into the Bundle, each under its field name. The two object values are
 * stored as Parcelable or Serializable, depending on what their declared classes implement.
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

public data class ActionLoginFragmentToKycErrorFragment(
  public val isMajorError: Boolean,
  public val loginData: LoginData?,
  public val isBiometrics: Boolean,
  public val type: ResponsibleGamingDialogType,
) : NavDirections {
  override val actionId: Int get() = R.id.action_loginFragment_to_KycErrorFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("isMajorError", this.isMajorError)
    // A null loginData passes the nullable cast and is stored as a null value. If LoginData is
    // neither Parcelable nor Serializable, the getter throws even when loginData is null.
    if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
      result.putParcelable("loginData", this.loginData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
      result.putSerializable("loginData", this.loginData as Serializable?)
    } else {
      throw UnsupportedOperationException(LoginData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isBiometrics", this.isBiometrics)
    // Unlike loginData, type has no throwing fallback: when its class is neither Parcelable nor
    // Serializable, no "type" key is written.
    if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }
}

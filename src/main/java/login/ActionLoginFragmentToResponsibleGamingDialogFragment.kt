/*
 * Describes the navigation from login to the responsible-gaming dialog. Every field has a default,
 * so the action can be built with no arguments and then carries null login data, false and
 * ResponsibleGamingDialogType.DEFAULT. The action id is kept in a private field that is outside
 * data-class equality.
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

public data class ActionLoginFragmentToResponsibleGamingDialogFragment(
  public val loginData: LoginData? = null,
  public val isBiometrics: Boolean = false,
  public val type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT,
) : NavDirections {
  private val actionIdValue: Int = R.id.action_loginFragment_to_responsibleGamingDialogFragment

  override val actionId: Int get() = actionIdValue

  override val arguments: Bundle get() {
    val result = Bundle()
    // Neither object branch has a throwing fallback, so a value whose class is neither Parcelable
    // nor Serializable is left out of the Bundle rather than failing the getter. A null loginData
    // is stored as null.
    if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
      result.putParcelable("loginData", this.loginData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
      result.putSerializable("loginData", this.loginData as Serializable?)
    }
    result.putBoolean("isBiometrics", this.isBiometrics)
    if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }
}

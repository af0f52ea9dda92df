/*
 * Describes navigation to the responsible gaming screen. Each read of arguments packs an optional
 * LoginData, a biometrics flag and a dialog type into a new Bundle, keyed by the property names.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ToResponsibleGaming(
    val loginData: LoginData?,
    val isBiometrics: Boolean,
    val type: ResponsibleGamingDialogType,
) : NavDirections {
    override val actionId: Int = R.id.to_responsible_gaming

    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
                // The safe cast stores a null loginData as a null value. If LoginData is of an
                // unsupported type, UnsupportedOperationException is thrown before isBiometrics or
                // type is written.
                bundle.putParcelable("loginData", this.loginData as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                bundle.putSerializable("loginData", this.loginData as? Serializable)
            } else {
                throw UnsupportedOperationException(LoginData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("isBiometrics", this.isBiometrics)
            // type is non-null, so a plain cast is used here, and Parcelable is again checked
            // before Serializable.
            if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
                bundle.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
                bundle.putSerializable("type", this.type as Serializable)
            }
            return bundle
        }

    public override fun toString(): String {
        return "ToResponsibleGaming(loginData=" + this.loginData + ", isBiometrics=" + this.isBiometrics + ", type=" + this.type + ")"
    }
}

package passwordreset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

/**
 * Navigation action to the responsible-gaming screen.
 *
 * Its arguments bundle holds `loginData`, `isBiometrics` and `type`; the default instance
 * has no login data, the biometrics flag off and the DEFAULT dialog type.
 */
data class ToResponsibleGamingAction(
    val loginData: LoginData? = null,
    val isBiometrics: Boolean = false,
    val type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT
) : NavDirections {
    /**
     * Fixed action id. Navigation uses it to pick the destination.
     */
    override val actionId: Int = 2131363567

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // is neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
            // A null loginData is stored as a null entry under the key.
            bundle.putParcelable("loginData", this.loginData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
            bundle.putSerializable("loginData", this.loginData as Serializable?)
        }
        // Always written, so readers always find this key.
        bundle.putBoolean("isBiometrics", this.isBiometrics)
        if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
            // type is non-null, so this cast never sees null.
            bundle.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
            bundle.putSerializable("type", this.type as Serializable)
        }
        return bundle
    }

    override fun toString(): String {
        return "ToResponsibleGaming(loginData=" + this.loginData + ", isBiometrics=" + this.isBiometrics + ", type=" + this.type + ")"
    }
}

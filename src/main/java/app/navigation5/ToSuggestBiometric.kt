/*
 * Describes navigation to the biometric suggestion screen, whose only argument is an optional
 * LoginData put into a new Bundle each time arguments is read.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ToSuggestBiometric(
    val loginData: LoginData?,
) : NavDirections {
    override val actionId: Int = R.id.to_suggest_biometric

    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            // The put method is chosen from LoginData's class, so every instance takes the same
            // branch. Because of the safe cast, a null loginData is stored as a null entry under
            // "loginData".
            if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
                bundle.putParcelable("loginData", this.loginData as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                bundle.putSerializable("loginData", this.loginData as? Serializable)
            } else {
                throw UnsupportedOperationException(LoginData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    public override fun toString(): String {
        return "ToSuggestBiometric(loginData=" + this.loginData + ")"
    }
}

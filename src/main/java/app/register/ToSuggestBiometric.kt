/*
 * Navigation action to the biometric suggestion screen, carrying optional login data. Being a data
 * class, it gets equals, hashCode and toString generated from loginData alone.
 */
package app.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ToSuggestBiometric(
    val loginData: LoginData?,
) :
    NavDirections {

    override val actionId: Int
        get() = R.id.to_suggest_biometric

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
                // The nullable cast lets a null loginData be stored as a null entry under the key
                // instead of failing.
                result.putParcelable("loginData", this.loginData as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(LoginData::class.java))
                    throw UnsupportedOperationException(LoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // Null is also passed through on the Serializable branch.
                result.putSerializable("loginData", this.loginData as Serializable?)
            }
            return result
        }
}

/*
 * Describes navigation to the KYC error screen. Each read of arguments builds a new Bundle with
 * two flags and an optional LoginData, keyed by the property names.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class ToKycError(
	val isMajorError: Boolean,
	val loginData: LoginData?,
	val isBiometrics: Boolean,
) : NavDirections {
	override val actionId: Int = R.id.to_kyc_error

		get() = field
	
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putBoolean("isMajorError", this.isMajorError)
			if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
				// The safe cast lets a null loginData go in as a null value. Which put method runs
				// depends only on LoginData's declared type, so it is the same for every instance.
				result.putParcelable("loginData", this.loginData as? Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
				result.putSerializable("loginData", this.loginData as? Serializable)
			} else {
				throw UnsupportedOperationException(LoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			result.putBoolean("isBiometrics", this.isBiometrics)
			return result
		}
	
	override fun toString(): String {
		return "ToKycError(isMajorError=" + this.isMajorError + ", loginData=" + this.loginData + ", isBiometrics=" + this.isBiometrics + ")"
	}
}

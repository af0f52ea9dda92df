/*
 * Describes the navigation from the deposit screen to the OTP screen, placing otpData into a new
 * Bundle as a Parcelable if its class implements Parcelable, and otherwise as a Serializable.
 */
package app.coroutines.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.otp.OTPData
import java.io.Serializable

data class ActionDepositFragmentToOTPFragment(
    val otpData: OTPData
) : NavDirections {
    override val actionId: Int = R.id.action_depositFragment_to_OTPFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OTPData::class.java)) {
                result.putParcelable("otpData", this.otpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OTPData::class.java)) {
                result.putSerializable("otpData", this.otpData as Serializable)
            } else {
                // Reached only when OTPData implements neither interface; the exception is raised
                // when arguments is read, not when the action is built.
                throw UnsupportedOperationException(OTPData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

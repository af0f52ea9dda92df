/*
 * Navigation arguments holding one required OTPData that fromBundle reads from a Bundle. A missing
 * key or a null value makes it throw IllegalArgumentException. An OTPData type that is neither
 * Parcelable nor Serializable makes it throw UnsupportedOperationException. Equality and hashing
 * use otpData alone.
 */
package app.otp

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.otp.OTPData
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import java.io.Serializable

class OtpFragmentArgs(
    val otpData: OTPData
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpFragmentArgs) return false
        if (otpData != other.otpData) return false
        return true
    }
    /**
     * The hash is otpData's hash alone, which matches equals comparing only otpData.
     */
    override fun hashCode(): Int {
        var result = otpData.hashCode()
        return result
    }
    override fun toString(): String {
        return "OTPFragmentArgs(otpData=$otpData)"
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            val __otpData : OTPData?
            if (NavArgsHelper.hasArgument(bundle, "bundle", OtpFragmentArgs::class.java, "otpData")) {
                // This check looks only at the OTPData class and not at the bundle, so for a given
                // build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(OTPData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OTPData::class.java)) {
                    // Bundle.get returns an untyped value, so a stored value of another type makes
                    // this cast throw ClassCastException.
                    __otpData = bundle.get("otpData") as OTPData?
                } else {
                    throw UnsupportedOperationException(OTPData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__otpData == null) {
                    throw IllegalArgumentException("Argument \"otpData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpData\" is missing and does not have an android:defaultValue")
            }
            // __otpData is non-null here because both failure branches above throw.
            return OtpFragmentArgs(__otpData)
        }
    }
}

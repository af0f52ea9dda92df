/*
 * Reads the KYC error screen's navigation arguments back out of a Bundle. fromBundle checks each
 * key in turn, throws IllegalArgumentException for a missing required key, and returns an
 * immutable args object.
 */
package app.kyc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class KycErrorFragmentArgs(
    val isMajorError: Boolean,
    val loginData: LoginData?,
    val isBiometrics: Boolean,
    val type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycErrorFragmentArgs {
            // Setting the class loader lets the bundle find LoginData and
            // ResponsibleGamingDialogType when it unparcels them.
            bundle.classLoader = KycErrorFragmentArgs::class.java.classLoader
            val __isMajorError : Boolean
            // isMajorError and isBiometrics are booleans with no default, so if either is absent
            // the method throws before any later key is read.
            if (bundle.containsKey("isMajorError")) {
                __isMajorError = bundle.getBoolean("isMajorError")
            } else {
                throw IllegalArgumentException("Required argument \"isMajorError\" is missing and does not have an android:defaultValue")
            }
            val __loginData : LoginData?
            if (bundle.containsKey("loginData")) {
                if (Parcelable::class.java.isAssignableFrom(LoginData::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                    // If a value of another type is stored under this key, the cast fails with
                    // ClassCastException.
                    __loginData = bundle.get("loginData") as LoginData?
                } else {
                    throw UnsupportedOperationException(LoginData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginData\" is missing and does not have an android:defaultValue")
            }
            val __isBiometrics : Boolean
            if (bundle.containsKey("isBiometrics")) {
                __isBiometrics = bundle.getBoolean("isBiometrics")
            } else {
                throw IllegalArgumentException("Required argument \"isBiometrics\" is missing and does not have an android:defaultValue")
            }
            // type may be absent from the bundle, but once present it must not be null.
            val __type : ResponsibleGamingDialogType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ResponsibleGamingDialogType::class.java)) {
                    __type = bundle.get("type") as ResponsibleGamingDialogType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ResponsibleGamingDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = ResponsibleGamingDialogType.DEFAULT
            }
            // The arguments are passed by position in declaration order, so reordering the
            // constructor parameters means this call must change too.
            return KycErrorFragmentArgs(__isMajorError, __loginData, __isBiometrics, __type)
        }
    }
}

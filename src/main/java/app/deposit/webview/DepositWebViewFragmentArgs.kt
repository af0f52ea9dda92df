/*
 * Navigation arguments for the deposit web view, rebuilt from a Bundle by fromBundle. The three
 * fields are read in declaration order, and each goes through the same steps: the key must be
 * present, the declared type must be Parcelable or Serializable, and the stored value must be
 * non-null. The first failing check throws, so only the earliest bad argument is reported. No
 * field has a default, so a caller must put all three keys into the Bundle.
 */
package app.deposit.webview

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource

import java.io.Serializable

data class DepositWebViewFragmentArgs(
    val depositSource: DepositSource,
    val depositRequestId: DepositRequestId,
    val bankId: BankId
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositWebViewFragmentArgs {
            // Points the Bundle at this app's class loader before any read, so Parcelable or
            // Serializable values of app-defined classes can be unmarshalled instead of failing to
            // load.
            bundle.classLoader = DepositWebViewFragmentArgs::class.java.classLoader
            val __depositSource: DepositSource
            if (!bundle.containsKey("depositSource")) {
                throw IllegalArgumentException("Required argument \"depositSource\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so it only throws if
            // DepositSource implements neither interface; Java enums are Serializable and pass.
            if (!Parcelable::class.java.isAssignableFrom(DepositSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(DepositSource::class.java)
            ) {
                throw UnsupportedOperationException(DepositSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null throws here; a value of some other type
            // fails the cast with ClassCastException instead.
            __depositSource = bundle["depositSource"] as DepositSource?
                ?: throw IllegalArgumentException("Argument \"depositSource\" is marked as non-null but was passed a null value.")

            val __depositRequestId: DepositRequestId
            if (!bundle.containsKey("depositRequestId")) {
                throw IllegalArgumentException("Required argument \"depositRequestId\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DepositRequestId::class.java) &&
                !Serializable::class.java.isAssignableFrom(DepositRequestId::class.java)
            ) {
                throw UnsupportedOperationException(DepositRequestId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            __depositRequestId = bundle["depositRequestId"] as DepositRequestId?
                ?: throw IllegalArgumentException("Argument \"depositRequestId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("bankId")) {
                throw IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BankId::class.java) &&
                !Serializable::class.java.isAssignableFrom(BankId::class.java)
            ) {
                throw UnsupportedOperationException(BankId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bankId is declared inline but is checked the same way as the two fields above.
            val __bankId = bundle["bankId"] as BankId?
                ?: throw IllegalArgumentException("Argument \"bankId\" is marked as non-null but was passed a null value.")
            // Reached only when all three checks passed for every argument, so no field is null.
            return DepositWebViewFragmentArgs(
                __depositSource,
                __depositRequestId,
                __bankId
            )
        }

    }

}

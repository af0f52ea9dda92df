/*
 * Describes the navigation from the deposit screen to the deposit web view screen, carrying a
 * deposit source, a request id and a bank id. Each read of arguments builds a new Bundle and
 * stores every value either as a Parcelable or as a Serializable, chosen by the declared class of
 * that value, and throws if the class is neither.
 */
package app.coroutines.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import java.io.Serializable

data class ActionDepositFragmentToDepositWebViewFragment(
    val depositSource: DepositSource,
    val depositRequestId: DepositRequestId,
    val bankId: BankId,
) : NavDirections {
    override val actionId: Int = R.id.action_depositFragment_to_depositWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime value, so it takes the
            // same branch on every call; Parcelable wins when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(DepositSource::class.java)) {
                result.putParcelable("depositSource", this.depositSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositSource::class.java)) {
                // Enum types land here, since every Kotlin enum class implements Serializable.
                result.putSerializable("depositSource", this.depositSource as Serializable)
            } else {
                // The failure surfaces only when arguments is read during navigation, not when
                // this action object is constructed.
                throw UnsupportedOperationException(DepositSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DepositRequestId::class.java)) {
                result.putParcelable("depositRequestId", this.depositRequestId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositRequestId::class.java)) {
                result.putSerializable("depositRequestId", this.depositRequestId as Serializable)
            } else {
                throw UnsupportedOperationException(DepositRequestId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BankId::class.java)) {
                result.putParcelable("bankId", this.bankId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankId::class.java)) {
                result.putSerializable("bankId", this.bankId as Serializable)
            } else {
                throw UnsupportedOperationException(BankId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

/*
 * Navigation action from the deposit-in-progress screen to the deposit web view, carrying an HTML
 * deposit source, a deposit request id and a bank id. The arguments getter packs the three values
 * into a Bundle under fixed keys and picks Parcelable or Serializable storage for each type.
 * equals, hashCode and toString treat two actions with the same three values as the same action.
 */
package app.deposit.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import java.io.Serializable

class ActionDepositInProgressToDepositWebView(
    val depositSource: DepositSource.Html,
    val depositRequestId: DepositRequestId,
    val bankId: BankId,
) : NavDirections {
    override val actionId = R.id.action_depositInProgressFragment_to_depositWebViewFragment

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one.
            val result = Bundle()
            // The check runs against the declared class DepositSource, not the runtime value, and
            // Parcelable wins when a type implements both; a type with neither makes every read of
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DepositSource::class.java)) {
                result.putParcelable("depositSource", this.depositSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositSource::class.java)) {
                result.putSerializable("depositSource", this.depositSource as Serializable)
            } else {
                throw UnsupportedOperationException(DepositSource::class.java.name + " must implement Parcelable or Serializable or must be an" +
                    " Enum.")
            }
            // Same rule as above, applied to the request id under the key "depositRequestId" and,
            // below, to the bank id under "bankId".
            if (Parcelable::class.java.isAssignableFrom(DepositRequestId::class.java)) {
                result.putParcelable("depositRequestId", this.depositRequestId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositRequestId::class.java)) {
                result.putSerializable("depositRequestId", this.depositRequestId as Serializable)
            } else {
                throw UnsupportedOperationException(DepositRequestId::class.java.name + " must implement Parcelable or Serializable or must be an" +
                    " Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BankId::class.java)) {
                result.putParcelable("bankId", this.bankId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankId::class.java)) {
                result.putSerializable("bankId", this.bankId as Serializable)
            } else {
                throw UnsupportedOperationException(BankId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so only another instance of this action can be equal.
        if (other == null || javaClass != other.javaClass) return false

        other as ActionDepositInProgressToDepositWebView

        if (depositSource != other.depositSource) return false
        if (depositRequestId != other.depositRequestId) return false
        if (bankId != other.bankId) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: with hashes 1, 2 and 3 the result is 31*(31*1+2)+3 =
        // 1026, and larger values wrap on Int overflow.
        var result = depositSource.hashCode()
        result = 31 * result + depositRequestId.hashCode()
        result = 31 * result + bankId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDepositInProgressFragmentToDepositWebViewFragment(" +
            "depositSource=$depositSource, depositRequestId=$depositRequestId, bankId=$bankId)"
    }
}

/*
 * Navigation directions that carry a TransactionHistoryFilters value into the argument Bundle
 * under the "filters" key for the action id below.
 */
package app.transactionhistory.ui

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToFilterDirections(val filters: TransactionHistoryFilters) : NavDirections {
    override val actionId: Int = 2131363543

    /**
     * Each read builds a new Bundle, and Parcelable is checked before Serializable, so a class
     * implementing both is stored as Parcelable.
     */
    override val arguments: Bundle get() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(TransactionHistoryFilters::class.java) -> {
                putParcelable("filters", this@ToFilterDirections.filters as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(TransactionHistoryFilters::class.java) -> {
                putSerializable("filters", this@ToFilterDirections.filters as Serializable)
            }
            else -> {
                // Reached only when the filters class implements neither interface, so reading
                // arguments then throws.
                throw UnsupportedOperationException(
                    "${
                        TransactionHistoryFilters::class.java.name
                    } must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * Overrides the data class text so it prints as ToFilter with its filters.
     */
    override fun toString(): String = "ToFilter(filters=$filters)"
}

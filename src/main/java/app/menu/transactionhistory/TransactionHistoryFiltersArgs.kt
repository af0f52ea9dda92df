/*
 * Navigation arguments for the transaction history filters screen, holding one required, non-null
 * filters object. fromBundle checks three things in order: that the argument is present, that the
 * filters type can be stored in a bundle, and that the stored value is not null. The first check
 * that fails throws its own exception.
 */
package app.menu.transactionhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import java.io.Serializable
import app.enablebiometric.NavArgsHelper

data class TransactionHistoryFiltersArgs(
    val filters: TransactionHistoryFilters
) : NavArgs {
    override fun toString(): String = "TransactionHistoryFiltersFragmentArgs(filters=$filters)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHistoryFiltersArgs {
            if (NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    TransactionHistoryFiltersArgs::class.java,
                    "filters"
                )
            ) {
                // The filters type must be Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown, even when the argument is present.
                if (Parcelable::class.java.isAssignableFrom(TransactionHistoryFilters::class.java) || Serializable::class.java.isAssignableFrom(TransactionHistoryFilters::class.java)) {
                    val obj =
                        bundle.get("filters") as TransactionHistoryFilters?

                    if (obj != null) {
                        // A present but null value raises IllegalArgumentException instead of
                        // producing args, keeping filters non-null.
                        return TransactionHistoryFiltersArgs(obj)
                    } else {
                        throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
                    }
                }

                throw UnsupportedOperationException(
                    TransactionHistoryFilters::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Reached only when hasArgument reports false. There is no default value, so a missing
            // argument always throws.
            throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Describes navigation along the to_range action. The date range picker data is packed into the
 * argument Bundle under the key range. Equality, hashing and the text form all depend only on that
 * data.
 */
package transactionsummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import java.io.Serializable

class ToRangeDirections(
    val range: DateRangePickerData
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_range

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs against the declared class, not the runtime instance. Parcelable is
            // preferred over Serializable, and if the class implements neither, every read of
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DateRangePickerData::class.java)) {
                result.putParcelable("range", this.range as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateRangePickerData::class.java)) {
                result.putSerializable("range", this.range as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DateRangePickerData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Two directions are equal exactly when their ranges are equal. This stays consistent with
     * hashCode, which returns the range's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToRangeDirections) return false
        if (range != other.range) return false
        return true
    }

    override fun hashCode(): Int {
        return range.hashCode()
    }

    override fun toString(): String {
        return "ToRange(range=${range})"
    }
}

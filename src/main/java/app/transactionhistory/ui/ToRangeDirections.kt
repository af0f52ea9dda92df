/*
 * Navigation directions that carry a DateRangePickerData value into the argument Bundle under the
 * "range" key for the action id below.
 */
package app.transactionhistory.ui

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToRangeDirections(val range: DateRangePickerData) : NavDirections {
    override val actionId: Int = 2131363561

    /**
     * Each read builds a new Bundle, and Parcelable is checked before Serializable, so a class
     * implementing both is stored as Parcelable.
     */
    override val arguments: Bundle get() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(DateRangePickerData::class.java) -> {
                putParcelable("range", this@ToRangeDirections.range as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(DateRangePickerData::class.java) -> {
                putSerializable("range", this@ToRangeDirections.range as Serializable)
            }
            else -> {
                // Reached only when the picker data class implements neither interface, so reading
                // arguments then throws.
                throw UnsupportedOperationException(
                    "${
                        DateRangePickerData::class.java.name
                    } must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * Overrides the data class text so it prints as ToRange with its range.
     */
    override fun toString(): String {
        return "ToRange(range=$range)"
    }
}

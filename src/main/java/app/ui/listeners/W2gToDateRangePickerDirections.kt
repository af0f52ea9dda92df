/*
 * Navigation directions for the action_w2g action. They carry the date range picker data under the
 * "range" argument key.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import java.io.Serializable

data class W2gToDateRangePickerDirections(private val range: DateRangePickerData) : NavDirections {

    override val actionId: Int = R.id.action_w2g
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The branch depends on DateRangePickerData's class, not on the instance.
                // Parcelable is checked before Serializable, and a class implementing neither
                // makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DateRangePickerData::class.java)) {
                    putParcelable("range", range as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DateRangePickerData::class.java)) {
                    putSerializable("range", range as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DateRangePickerData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun toString(): String {
        // toString reports the action's long name instead of the data class's own name.
        return "ActionW2gFormFragmentToCommonDateRangePickerFragment(range=$range)"
    }
}

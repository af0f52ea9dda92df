/*
 * Carries the date range for the date range picker screen as navigation arguments, and rebuilds it
 * from a Bundle. Equality and hashing depend only on the range, so two instances with equal ranges
 * compare equal. fromBundle checks three things in order: that the key is present, that the type
 * can be stored in a Bundle, and that the value is not null.
 */
package app.lambda.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import java.io.Serializable
import app.enablebiometric.NavArgsHelper

data class DateRangePickerArgs(
    val range: DateRangePickerData
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DateRangePickerArgs && range == other.range
    }

    override fun hashCode(): Int {
        return range.hashCode()
    }

    override fun toString(): String {
        return "CommonDateRangePickerFragmentArgs(range=" + range + ')'
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateRangePickerArgs {
            var range: DateRangePickerData
            // A missing "range" key skips to the IllegalArgumentException at the end, because no
            // default value exists.
            if (NavArgsHelper.hasArgument(bundle, "bundle", DateRangePickerArgs::class.java, "range")) {
                // Throws UnsupportedOperationException when DateRangePickerData is neither
                // Parcelable nor Serializable, because such a value could not have been put into
                // the Bundle.
                if (!Parcelable::class.java.isAssignableFrom(DateRangePickerData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DateRangePickerData::class.java)
                ) {
                    throw UnsupportedOperationException(DateRangePickerData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because range is non-null.
                var parcelableRange: DateRangePickerData? = bundle.get("range") as DateRangePickerData?
                if (parcelableRange == null) {
                    throw IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.")
                }
                range = parcelableRange
                return app.lambda.transactions.DateRangePickerArgs(range)
            }
            throw IllegalArgumentException("Required argument \"range\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Turns a DatePickerDialog result into a ZonedDateTime at midnight in the system default zone and
 * passes it to the callback.
 */
package app.ui2

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.ZoneId
import java.time.ZonedDateTime

class DateSetCallback(
    val callback : (ZonedDateTime) -> Unit
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val fixedMonth = month + 1 // +1 because DatePicker month is zero-based.
        val picked = ZonedDateTime.of(year, fixedMonth, dayOfMonth, 0, 0, 0, 0, ZoneId.systemDefault())
        callback(picked)
    }
}

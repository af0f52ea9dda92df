/*
 * A click listener that ignores the clicked view and asks the date range picker fragment's view
 * model to confirm.
 */
package app.lambda.transactions

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment

class DatePickerClickListener(
    val fragment: CommonDateRangePickerFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.confirm()
    }
}

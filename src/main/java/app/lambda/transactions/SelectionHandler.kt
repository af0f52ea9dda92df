/*
 * Handles a selection from one of two fragments, chosen by kind. Kind 0 takes a month list item
 * from the date range picker. Any other kind takes a phone number string from the deposit screen.
 * Each branch stores the value in its view model and then recomputes whether its button is
 * enabled.
 */
package app.lambda.transactions

import app.base.BaseFragment
import app.model.Optional
import app.selection.SelectionAdapter
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import java.time.Month

class SelectionHandler(
    val host: BaseFragment<*, *>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as SelectionAdapter.ListItem<*>
                val viewModel = (host as CommonDateRangePickerFragment).viewModel
                val month = item.item as Month
                viewModel.mutableStartMonth.value = Optional(month)
                // Runs after the month is stored, so the enabled check sees the new start month.
                viewModel.updateConfirmEnabled()
            }

            else -> {
                val newValue = value as String
                val viewModel = (host as DepositFragment).viewModel
                viewModel.phoneNumberInput.value = newValue
                // Runs after the input is updated, so the enabled check sees the new phone number.
                viewModel.updateSubmitEnabled()
            }
        }
    }
}

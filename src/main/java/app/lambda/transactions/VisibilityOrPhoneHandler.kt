/*
 * Single-argument handler whose behaviour depends on kind. Kind 0 shows or hides the date range
 * picker fragment's picker field from a Boolean. Any other kind wraps a String in
 * SetNewPasswordAction.OnCallUs and forwards it to an action callback.
 */
package app.lambda.transactions

import android.view.View
import app.ui.binding.PickerFormBinding
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment

class VisibilityOrPhoneHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                // Requires the fragment's binding to be a PickerFormBinding, otherwise
                // ClassCastException is thrown.
                val fromPickerField = ((target as CommonDateRangePickerFragment).binding as PickerFormBinding).pickerField
                // Uses GONE rather than INVISIBLE, so a hidden field takes no layout space, while
                // true restores VISIBLE.
                fromPickerField.visibility = if (visible) View.VISIBLE else View.GONE
            }

            else -> {
                p1 as String
                (target as Function1<SetNewPasswordAction, Unit>).invoke(
                    SetNewPasswordAction.OnCallUs(
                        p1
                    )
                )
            }
        }
    }
}

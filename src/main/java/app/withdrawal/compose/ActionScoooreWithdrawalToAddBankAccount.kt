/*
 * Navigation directions from the withdrawal screen to the add-bank-account screen, carrying an
 * edit flag and a validity time.
 */
package app.withdrawal.compose

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ActionScoooreWithdrawalFragmentToAddBankAccountFragment(
    val isEdit: Boolean = false,
    val validTo: Long = 0L,
) : NavDirections {

    override val actionId: Int = R.id.action_scoooreWithdrawalFragment_to_addBankAccountFragment3

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle, and both keys are always written, with false and 0L
            // when the defaults are kept.
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            result.putLong("validTo", this.validTo)
            return result
        }
}

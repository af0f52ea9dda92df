/*
 * Describes the navigation action from the deposit screen to the add-bank-account screen, packing
 * isEdit and validTo into a fresh Bundle under keys named after each property.
 */
package app.coroutines.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ActionDepositFragmentToAddBankAccountFragment(
    val isEdit: Boolean = false,
    val validTo: Long = 0L
) : NavDirections {
    override val actionId: Int = R.id.action_depositFragment_to_addBankAccountFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            result.putLong("validTo", this.validTo)
            return result
        }
}

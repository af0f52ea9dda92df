/*
 * Navigation directions to the deposit fragment that hold one flag; equality and hashing depend
 * only on that flag, so two instances with the same value compare equal.
 */
package app.navigation6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

class ToDepositFragmentArgs(
    val showQuickDeposit: Boolean = false
) : NavDirections {
    override val actionId = R.id.to_deposit_fragment

    /**
     * Packs the flag into a new Bundle each time it is read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("showQuickDeposit", this.showQuickDeposit)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToDepositFragmentArgs) return false
        return showQuickDeposit == other.showQuickDeposit
    }

    override fun hashCode(): Int = showQuickDeposit.hashCode()

    override fun toString() = "ToDepositFragment(showQuickDeposit=$showQuickDeposit)"
}

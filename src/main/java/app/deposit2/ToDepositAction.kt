/*
 * Describes the navigation to the deposit screen, carrying one flag that the destination reads
 * back under the key "showQuickDeposit".
 */
package app.deposit2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ToDepositAction(
	val showQuickDeposit: Boolean,
) : NavDirections {
	/**
	 * The no-argument form sets showQuickDeposit to false.
	 */
	constructor() : this(false)

	override val actionId: Int = R.id.to_deposit_fragment

		get() = field
	
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putBoolean("showQuickDeposit", this.showQuickDeposit)
			return result
		}
	
	override fun toString(): String {
		return "ToDepositFragment(showQuickDeposit=$showQuickDeposit)"
	}
}

/*
 * Reacts to a fragment result by clearing the shown bonus list and reloading bonuses, but only
 * when the result code is 1.
 */
package app.bonus.management

import android.os.Bundle
import app.bonus.state.ListData
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment

internal class BonusCodeResultListener(
    private val fragment: BonusManagementFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Bundle.getInt yields 0 when the key is absent, so a missing result skips the reload.
        val resultCode = bundle.getInt("ADD_BONUS_CODE_RESULT")
        if (resultCode == 1) {
            val viewModel = fragment.viewModel
            viewModel.bonusList.value = ListData(emptyList())
            viewModel.loadBonuses()
        }
    }
}

package app.casino.ui

import app.base.launchWithCallbacks
import app.base.BaseBindingActivity
import com.pelvevan.casino.ui.screens.game.GameViewModel
import com.pelvevan.casino.ui.screens.game.emitLiveSupportEvent

/** The balance-change dialog's live chat button: asks the game screen to open live support. */
class WithdrawalNegativeClick(private val activity: BaseBindingActivity<GameViewModel, *>) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.launchWithCallbacks { viewModel.emitLiveSupportEvent() }
    }
}

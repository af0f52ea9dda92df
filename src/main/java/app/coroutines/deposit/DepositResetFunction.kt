package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Helper Lambda that sends the back effect of the deposit flow.
 */
class DepositResetFunction(
    private val viewModel: DepositViewModel
) : Function0<Unit> {

    override operator fun invoke() {
        // Each call hands the Back effect to effectChannel and changes nothing else here.
        viewModel.effectChannel.send(DepositViewModel.Effect.Back)
        return Unit
    }
}

package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreen

/**
 * Shows the Deposit screen for the fragment's view model.
 */
class DepositScreenContent(
    private val fragment: DepositFragment,
) : Function2<V.m_2, Int, Unit> {

    /**
     * The view model is read from the fragment on every composition rather than captured once.
     */
    override fun invoke(composer: V.m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            DepositScreen(fragment.viewModel, composer, 0)
        }
    }
}

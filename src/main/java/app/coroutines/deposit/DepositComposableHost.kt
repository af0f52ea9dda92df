package app.coroutines.deposit

import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment

/**
 * Hosts the Deposit screen content within a themed Compose environment.
 */
class DepositComposableHost(
    private val fragment: DepositFragment,
) : Function2<V.m_2, Int, Unit> {

    /**
     * Only the low two bits of changed are checked, and skipping also needs the composer to allow
     * it.
     */
    override fun invoke(composer: V.m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // The fragment is captured in the content lambda, so the screen reads its view model
            // when it composes.
            ThemeHolder.ThemeContent(d0.c_2.c(640721519, DepositScreenContent(fragment), composer), composer, 6)
        }
    }
}

/*
 * Renders the withdrawal UI for the fragment. For Betarabia it uses the WithdrawalScreen overload
 * that takes only the view model, UI config and a close callback. Other brands get the overload
 * that also takes the account config, a back callback and the fragment's child fragment manager.
 */
package app.withdrawal

import app.betting.Brand
import androidx.compose.runtime.Composer
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import kotlin.jvm.functions.Function2

/**
 * Content composable for the withdrawal flow.
 * Shows one of two withdrawal screens depending on the current [Brand].
 */
class WithdrawalContent(
    private val fragment: WithdrawalFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (Brand.current() == Brand.Betarabia) {
            // The close lambda reads fragment.navigator when it is invoked, not while this
            // composable runs.
            WithdrawalScreen(
                viewModel = fragment.viewModel,
                uiConfig = fragment.uiConfig,
                onClose = { fragment.navigator.onClose() },
                composer = composer,
                changed = 0,
            )
        } else {
            // Both navigation lambdas resolve fragment.navigator only at the moment they are
            // called.
            WithdrawalScreen(
                viewModel = fragment.viewModel,
                uiConfig = fragment.uiConfig,
                accountConfig = fragment.accountConfig,
                onClose = { fragment.navigator.onClose() },
                onBack = { fragment.navigator.onBack() },
                fragmentManager = fragment.childFragmentManager,
                composer = composer,
                changed = 0,
            )
        }
    }
}

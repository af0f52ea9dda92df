/*
 * Acts as the root composable lambda for the withdrawal fragment's ComposeView. It sets the view's
 * disposal strategy and then renders WithdrawalContent inside the app theme.
 */
package app.withdrawal

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import kotlin.jvm.functions.Function2

/**
 * Composable wrapper that sets up theming and disposal strategy
 * before rendering the inner withdrawal content.
 */
class WithdrawalComposeContent(
    private val composeView: ComposeView,
    private val fragment: WithdrawalFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 0b10 and the composer allows skipping, nothing is
        // re-rendered.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            ThemeHolder.ThemeContent(WithdrawalContent(fragment), composer, 6)
        }
    }
}

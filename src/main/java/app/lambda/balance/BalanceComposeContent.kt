/*
 * Compose body for a BalanceOverviewFragment's ComposeView: unless the group can be skipped, it
 * sets the view's composition strategy and renders UploadDocumentsContentComposable for the
 * fragment inside ThemeContent.
 */
package app.lambda.balance

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.mainmenu.callbacks.UploadDocumentsContentComposable
import app.ui.theme.ThemeContent
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import d0.c_2
import I0.m2_2

/**
 * Lambda class for Compose content in BalanceOverviewFragment.
 */
class BalanceComposeContent(
    val binding: ComposeView,
    val fragment: BalanceOverviewFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Low two bits equal to 2 mean no input changed; if the composer is also skipping, the
        // earlier output stays.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            binding.setViewCompositionStrategy(
                m2_2.a_2.a
            )
            ThemeContent(
                block = c_2.c(
                    -765209664,
                    UploadDocumentsContentComposable(fragment, 1),
                    composer
                ),
                composer = composer,
                changed = 6
            )
        }
    }
}

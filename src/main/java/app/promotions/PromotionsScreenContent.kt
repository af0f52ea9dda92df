/*
 * Wraps the promotions popover content in the app theme so its composables read the themed locals.
 */
package app.promotions

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeContent
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsFragment

internal class PromotionsScreenContent(private val fragment: PromotionsFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ThemeContent {
            PromotionsPopoverContent(fragment)()
        }
    }
}

/*
 * Composable that places a fragment's promotion details content inside ThemeContent, so the screen
 * renders within that theme.
 */
package app.promotions.details

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment
import app.ui.theme.ThemeContent

internal class ThemedPromotionDetails(private val fragment: PromotionDetailsFragment) {
    @Composable
    operator fun invoke() {
        ThemeContent {
            PromotionDetailsContent(fragment).invoke()
        }
    }

}

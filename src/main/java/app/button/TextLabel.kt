/*
 * Composable lambda that shows fixed text in the large label style, in the primary button
 * foreground color.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.ui.theme.localTypography
import app.ui.theme.localProviderButton

class TextLabel(val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text, style = localTypography.current.labelLarge, color = localProviderButton.current.fgPrimary)
    }
}

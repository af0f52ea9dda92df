/*
 * Composable lambda that shows text in the small label style, using fallbackText when text is
 * empty or only whitespace.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.ui.theme.localTypography

class FallbackTextLabel(val text: String, val fallbackText: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val safeText = if (text.isBlank()) fallbackText else text
        Text(safeText, style = localTypography.current.labelSmall)
    }
}

/*
 * Composable lambda that looks up the string for resourceKey, with no format arguments, and shows
 * it in the primary button foreground color.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.ui.theme.localProviderButton
import app.ui2.getStringByName

class FormattedTextLabel(val resourceKey: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(getStringByName(resourceKey, arrayOf()), color = localProviderButton.current.fgPrimary)
    }
}

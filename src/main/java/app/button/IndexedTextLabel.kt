/*
 * Composable lambda that turns item into a key through labelProvider, then shows the string found
 * for that key with no arguments.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.ui2.getStringByName

class IndexedTextLabel<T>(
    val item: T,
    val labelProvider: @Composable (T) -> String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            getStringByName(labelProvider(item), arrayOf())
        )
    }
}

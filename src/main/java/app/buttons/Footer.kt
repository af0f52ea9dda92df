/*
 * Shows the empty-state composable only when the current brand equals one specific brand, and
 * renders nothing otherwise.
 */
@file:JvmName("FooterKt")

package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.betting.Brand
import app.button.EmptyState as showEmptyState

@Composable
fun Footer(modifier: Modifier) {
    if (Brand.current() == Brand.Betsson) {
        showEmptyState(modifier)
    }
}

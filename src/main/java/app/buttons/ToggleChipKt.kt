package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.betting.Brand
import app.button.showToggleChip
import p0.Y_2

private val toggleChipKindLazy: Lazy<Brand> = lazy { Brand.current() }

@Composable
fun ToggleChip(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    primaryColor: Long = Y_2.i,
    secondaryColor: Long = Y_2.i,
    tertiaryColor: Long = Y_2.i,
    onCheckedChange: (Boolean) -> Unit
) {
    // Every argument is passed straight through, and the color defaults are left to
    // showToggleChip.
    showToggleChip(modifier, checked, enabled, primaryColor, secondaryColor, tertiaryColor, onCheckedChange)
}

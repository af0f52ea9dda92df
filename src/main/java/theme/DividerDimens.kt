package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of a vertical divider between two fields and the space on each side of it. */
data class DividerDimens(
    val horizontalPadding: Dp = 8.dp,
    val width: Dp = 1.dp,
    val height: Dp = 24.dp,
)

val LocalDividerDimens: ProvidableCompositionLocal<DividerDimens> = staticCompositionLocalOf { DividerDimens() }

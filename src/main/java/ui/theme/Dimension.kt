package ui.theme

import androidx.compose.ui.unit.Dp as Length
import androidx.compose.ui.unit.dp

/**
 * All sizes are required and unchecked, so nothing enforces that the LG, MD and SM variants stay
 * ordered.
 */
data class Dimension(
    val borderSizeLG: Length,
    val borderSizeMD: Length,
    val borderSizeSM: Length,
    val buttonMinHeightLG: Length,
    val buttonMinHeightMD: Length,
    val buttonMinHeightSM: Length,
    val iconSmall: Length,
    val iconMedium: Length,
    val iconLarge: Length,
    val iconExtraLarge: Length,
    val iconExtra2Large: Length,
    val checkboxSize: Length,
    val sheetHeaderHeight: Length,
    val postcodeContainerHeight: Length,
    val navigationTopBarHeight: Length,
    val inputMinHeight: Length,
    val progressBarHeight: Length,
    val headerHeight: Length,
    val indicatorWidth: Length,
    val levelProgressHeight: Length = 240.dp,
) {
    // The sizes under the names the screens read through LocalSizes.
    val icon: Length get() = iconMedium
    val iconSize: Length get() = iconMedium
    val dividerHeight: Length get() = borderSizeSM
    val borderWidth: Length get() = borderSizeMD
    val tabHeight: Length get() = buttonMinHeightSM
    val input: Length get() = inputMinHeight
    val illustration: Length get() = iconExtra2Large
    val buttonHeightSmall: Length get() = buttonMinHeightSM
    val buttonHeightMedium: Length get() = buttonMinHeightMD
    val buttonHeightLarge: Length get() = buttonMinHeightLG
    val buttonBorderWidth: Length get() = borderSizeMD
    val tierIcon: Length get() = iconMedium
    val tierBadge: Length get() = iconExtra2Large
    val small: Length get() = iconSmall
    val progressHeight: Length get() = progressBarHeight
    val rowHeight: Length get() = navigationTopBarHeight
    val topOffset: Length get() = navigationTopBarHeight
}

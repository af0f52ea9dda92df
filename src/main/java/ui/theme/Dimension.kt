/*
 * Holds the app's fixed sizes in dp: border widths, the minimum heights of buttons and inputs, the
 * icon steps, and the heights of bars and headers. Every constructor value must be passed in
 * except levelProgressHeight, which defaults to 240.dp. The getters below store nothing and only
 * return a constructor value under another name, so changing one constructor value changes every
 * alias that reads it.
 */
package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimension(
    val borderSizeLG: Dp,
    val borderSizeMD: Dp,
    val borderSizeSM: Dp,
    val buttonMinHeightLG: Dp,
    val buttonMinHeightMD: Dp,
    val buttonMinHeightSM: Dp,
    val iconSmall: Dp,
    val iconMedium: Dp,
    val iconLarge: Dp,
    val iconExtraLarge: Dp,
    val iconExtra2Large: Dp,
    val checkboxSize: Dp,
    val sheetHeaderHeight: Dp,
    val postcodeContainerHeight: Dp,
    val navigationTopBarHeight: Dp,
    val inputMinHeight: Dp,
    val progressBarHeight: Dp,
    val headerHeight: Dp,
    val indicatorWidth: Dp,
    val levelProgressHeight: Dp = 240.dp,
) {
    // The sizes under the names the screens read through LocalSizes.
    val icon: Dp get() = iconMedium
    val iconSize: Dp get() = iconMedium
    val dividerHeight: Dp get() = borderSizeSM
    /**
     * borderWidth and buttonBorderWidth both return borderSizeMD, so the two always match.
     */
    val borderWidth: Dp get() = borderSizeMD
    val tabHeight: Dp get() = buttonMinHeightSM
    val input: Dp get() = inputMinHeight
    val illustration: Dp get() = iconExtra2Large
    val buttonHeightSmall: Dp get() = buttonMinHeightSM
    val buttonHeightMedium: Dp get() = buttonMinHeightMD
    val buttonHeightLarge: Dp get() = buttonMinHeightLG
    val buttonBorderWidth: Dp get() = borderSizeMD
    val tierIcon: Dp get() = iconMedium
    val tierBadge: Dp get() = iconExtra2Large
    val small: Dp get() = iconSmall
    val progressHeight: Dp get() = progressBarHeight
    /**
     * rowHeight and topOffset both read navigationTopBarHeight, so a row and the top offset stay
     * the same height.
     */
    val rowHeight: Dp get() = navigationTopBarHeight
    val topOffset: Dp get() = navigationTopBarHeight
}

/*
 * Holds the spacing steps in dp, from none up to extra4Large, all passed in through the
 * constructor. The getters store nothing; each one returns a constructor step under a shorter or
 * screen-specific name, so several names share one value, as xSmall, extraSmall, xs and
 * itemSpacing all give micro.
 */
package ui.theme

import androidx.compose.ui.unit.Dp

data class Spacing(
    val none: Dp,
    val nano: Dp,
    val micro: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
    val extra2Large: Dp,
    val extra3Large: Dp,
    val extra4Large: Dp,
) {
    // The same steps under the short names screens also read.
    val xxSmall: Dp get() = nano
    val xSmall: Dp get() = micro
    val extraSmall: Dp get() = micro
    val xLarge: Dp get() = extraLarge
    val xxLarge: Dp get() = extra2Large
    val xs: Dp get() = micro
    val s: Dp get() = small
    val m: Dp get() = medium
    val regular: Dp get() = medium
    val l: Dp get() = large
    val xl: Dp get() = extraLarge
    val xxl: Dp get() = extra2Large
    val xxxl: Dp get() = extra3Large
    val iconTextSpacing: Dp get() = small
    val horizontalPadding: Dp get() = medium
    // The currency picker's row gaps and padding.
    val itemSpacing: Dp get() = micro
    val chipSpacing: Dp get() = small
    val contentGap: Dp get() = small
    val paddingVertical: Dp get() = small
    val paddingHorizontal: Dp get() = medium
    // The take-break screen's padding.
    val contentPadding: Dp get() = medium
    /**
     * topPadding is one step larger than contentPadding: large against medium.
     */
    val topPadding: Dp get() = large
}

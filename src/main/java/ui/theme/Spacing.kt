package ui.theme

import androidx.compose.ui.unit.Dp as Length

/**
 * Every step is required; nothing checks that none through extra4Large increase.
 */
data class Spacing(
    val none: Length,
    val nano: Length,
    val micro: Length,
    val small: Length,
    val medium: Length,
    val large: Length,
    val extraLarge: Length,
    val extra2Large: Length,
    val extra3Large: Length,
    val extra4Large: Length,
) {
    // The same steps under the short names screens also read.
    val xxSmall: Length get() = nano
    val xSmall: Length get() = micro
    val extraSmall: Length get() = micro
    val xLarge: Length get() = extraLarge
    val xxLarge: Length get() = extra2Large
    val xs: Length get() = micro
    val s: Length get() = small
    val m: Length get() = medium
    val regular: Length get() = medium
    val l: Length get() = large
    val xl: Length get() = extraLarge
    val xxl: Length get() = extra2Large
    val xxxl: Length get() = extra3Large
    val iconTextSpacing: Length get() = small
    val horizontalPadding: Length get() = medium
    // The currency picker's row gaps and padding.
    val itemSpacing: Length get() = micro
    val chipSpacing: Length get() = small
    val contentGap: Length get() = small
    val paddingVertical: Length get() = small
    val paddingHorizontal: Length get() = medium
    // The take-break screen's padding.
    val contentPadding: Length get() = medium
    val topPadding: Length get() = large
}

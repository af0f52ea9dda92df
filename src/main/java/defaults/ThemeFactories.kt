package defaults

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.betting.Brand
import app.ui.style2.BadgeStyle
import app.ui.theme.ThemeHolder
import ui.theme.Dimension
import ui.theme.Shapes

/**
 * The theme's default factories. The number each takes is the id it was made with; every caller
 * passes the same one.
 */
class DimensionFactory(val id: Int) : () -> Dimension {
    override fun invoke() = Dimension(
        borderSizeLG = 2.dp,
        borderSizeMD = 1.dp,
        borderSizeSM = 0.5.dp,
        buttonMinHeightLG = 48.dp,
        buttonMinHeightMD = 40.dp,
        buttonMinHeightSM = 32.dp,
        iconSmall = 16.dp,
        iconMedium = 24.dp,
        iconLarge = 32.dp,
        iconExtraLarge = 48.dp,
        iconExtra2Large = 64.dp,
        checkboxSize = 20.dp,
        sheetHeaderHeight = 56.dp,
        postcodeContainerHeight = 56.dp,
        navigationTopBarHeight = 56.dp,
        inputMinHeight = 56.dp,
        progressBarHeight = 8.dp,
        headerHeight = 48.dp,
        indicatorWidth = 64.dp,
    )
}

class ShapesFactory(val id: Int) : () -> Shapes {
    override fun invoke() = Shapes(
        none = RectangleShape,
        extraSmall = RoundedCornerShape(4.dp),
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(12.dp),
        large = RoundedCornerShape(16.dp),
        extraLarge = RoundedCornerShape(28.dp),
        full = CircleShape
    )
}

class BadgeStyleFactory(val id: Int) : () -> BadgeStyle {
    override fun invoke() = BadgeStyle()
}

/**
 * Picks the brand theme of the brand the app is built for. A brand with no theme in
 * ThemeHolder.brandThemes gives null.
 */
class BrandThemeFactory(val id: Int) : () -> Any? {
    override fun invoke(): Any? = ThemeHolder.brandThemes[Brand.current]
}

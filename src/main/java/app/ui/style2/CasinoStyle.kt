/*
 * Holds the sizes, spacings, colors and a few flags and integer ids for a casino home screen,
 * grouped into one immutable data class with a nested data class per screen section. The code only
 * stores values and has no behavior. The outer class refers to six of the nested styles directly
 * and reaches BannerBadgeStyle through TwoColumnBannerStyle. Variants are made with the generated
 * copy functions, so a change to one field leaves every other value as it was.
 */
package app.ui.style2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

/**
 * Only homeProviderInsertionAtIndex (default 0) has a default at this level, so every other field
 * must be passed. As a data class, two instances with equal fields compare equal.
 */
data class CasinoStyle(
    val homeBottomPadding: Dp,
    val homeItemSpacing: Dp,
    val homeProviderInsertionAtIndex: Int = 0,
    val bannerStyle: BannerStyle,
    val twoColumnBannerStyle: TwoColumnBannerStyle,
    val categoryNavStyle: CategoryNavStyle,
    val categoryWithGamesStyle: CategoryWithGamesStyle,
    val providerStyle: ProviderStyle,
    val popupSeparatorStyle: PopupSeparatorStyle,
    val homeBackgroundColor: Color,
    val gameOfTheWeekItemHeight: Dp
) {
    /**
     * Both height and aspectRatio are stored, and nothing here ties one to the other. Only
     * aspectRatio has a default.
     */
    data class BannerStyle(
        val height: Dp,
        val aspectRatio: Float = 1.7777778f,
        val contentPadding: Dp,
        val cornerRadius: Dp,
        val horizontalMainPadding: Dp,
        val verticalMainPadding: Dp,
        val itemSpacing: Dp,
        val titleSpacing: Dp,
        val dotColor: Color,
    )

    /**
     * The badge style is nested, so changing it takes two copy calls, as in
     * style.copy(twoColumnBannerStyle = style.twoColumnBannerStyle.copy(bannerBadge = newBadge)).
     */
    data class TwoColumnBannerStyle(
        val height: Dp,
        val width: Dp,
        val scale: Float = 0.8f,
        val textStyle: TextStyle,
        val contentPadding: Dp,
        val cornerRadius: Dp,
        val imageWidth: Dp,
        val imageHeight: Dp,
        val itemSpacing: Dp,
        val titleSpacing: Dp,
        val buttonPaddingHorizontal: Dp,
        val buttonPaddingVertical: Dp,
        val background: Color,
        val bannerBadge: BannerBadgeStyle,
        val textCornerColor: Color,
        val cornerSpacerWidth: Dp,
        val textColor: Color,
        val textBackgroundColor: Color,
    )

    /**
     * showCategoryIcon defaults to true here but to false in CategoryWithGamesStyle, so the same
     * name has opposite defaults in the two classes.
     */
    data class CategoryNavStyle(
        val height: Dp,
        val horizontalMainPadding: Dp,
        val verticalMainPadding: Dp,
        val chipPadding: Dp,
        val chipCornerRadius: Dp,
        val iconSize: Dp,
        val showCategoryIcon: Boolean = true,
        val itemSpacing: Dp,
        val mainSpacing: Dp,
        val mainPageTitleId: Int = 2132017943,
        val chipBackgroundColor: Color,
        val selectedChipBackgroundColor: Color,
        val chipTextColor: Color,
        val selectedChipTextColor: Color,
        val chipBorderColor: Color,
        val selectedChipBorderColor: Color,
        val chipBorderWidth: Dp,
        val dropDownSize: Dp,
    )

    /**
     * gameGridColumns has no default and no range check here, so any limits on it must come from
     * the code that reads it.
     */
    data class CategoryWithGamesStyle(
        val horizontalMainPadding: Dp,
        val verticalMainPadding: Dp,
        val mainItemSpacing: Dp,
        val headerGamesSpacing: Dp,
        val headerGamesVerticalPadding: Dp,
        val headerIconSize: Dp,
        val gamesVerticalSpacing: Dp,
        val gamesHorizontalSpacing: Dp,
        val gameImageHeight: Dp,
        val gameGridColumns: Int,
        val gameImageAspectRatio: Float = 0.75f,
        val gameImageCornerRadius: Dp,
        val showCategoryIcon: Boolean = false,
        val favoriteGameButtonSize: Dp,
        val gameSize: Dp,
        val favoriteButtonBackgroundColor: Color,
        val favoriteButtonImageSize: Dp,
        val firstCategoryWithGamesGameSize: Dp,
        val firstGameSize: Dp,
        val allFirstGamesBigSize: Boolean,
    )

    /**
     * aspectRatio and providerIconId are the only fields with defaults. All other fields must be
     * passed.
     */
    data class ProviderStyle(
        val horizontalMainPadding: Dp,
        val verticalMainPadding: Dp,
        val headerProviderSpacing: Dp,
        val providerTextVerticalPadding: Dp,
        val providerChipHeight: Dp,
        val providerChipPadding: Dp,
        val chipSpacing: Dp,
        val resultHorizontalPadding: Dp,
        val searchResultSpacing: Dp,
        val horizontalChipPadding: Dp,
        val mainItemSpacing: Dp,
        val height: Dp,
        val width: Dp,
        val cornerRadius: Dp,
        val aspectRatio: Float = 2.1020408f,
        val providerIconId: Int = 2131231007,
        val providerImagePadding: Dp,
        val providerCardBackgroundColor: Color,
    )

    /**
     * backgroundShape is typed as RoundedCornerShape rather than the general Shape, so only
     * rounded-corner shapes can be set.
     */
    data class BannerBadgeStyle(
        val backgroundShape: RoundedCornerShape,
        val backgroundColor: Color,
        val verticalPadding: Dp,
        val horizontalPadding: Dp
    )

    /**
     * horizontalSeparatorHeight gives the thickness of horizontal separators, and
     * verticalSeparatorWidth gives the thickness of vertical ones.
     */
    data class PopupSeparatorStyle(
        val color: Color,
        val horizontalSeparatorHeight: Dp,
        val verticalSeparatorWidth: Dp
    )
}

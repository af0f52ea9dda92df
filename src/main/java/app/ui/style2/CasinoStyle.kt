package app.ui.style2

import androidx.compose.foundation.shape.RoundedCornerShape as e_2
import androidx.compose.ui.text.TextStyle as O_2
import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.graphics.Color as Y_2

/**
 * Holds only layout values, so equality and copy() come from the data class. Every field without a
 * default must be passed in.
 */
data class CasinoStyle(
    val homeBottomPadding: h_2,
    val homeItemSpacing: h_2,
    val homeProviderInsertionAtIndex: Int = 0,
    val bannerStyle: BannerStyle,
    val twoColumnBannerStyle: TwoColumnBannerStyle,
    val categoryNavStyle: CategoryNavStyle,
    val categoryWithGamesStyle: CategoryWithGamesStyle,
    val providerStyle: ProviderStyle,
    val popupSeparatorStyle: PopupSeparatorStyle,
    val homeBackgroundColor: Y_2,
    val gameOfTheWeekItemHeight: h_2
) {
    /**
     * The default aspectRatio is 16/9 (16 ÷ 9 ≈ 1.7777778). Both height and aspectRatio are held,
     * so which one sizes the banner is left to the caller.
     */
    data class BannerStyle(
        val height: h_2,
        val aspectRatio: Float = 1.7777778f,
        val contentPadding: h_2,
        val cornerRadius: h_2,
        val horizontalMainPadding: h_2,
        val verticalMainPadding: h_2,
        val itemSpacing: h_2,
        val titleSpacing: h_2,
        val dotColor: Y_2,
    )

    data class TwoColumnBannerStyle(
        val height: h_2,
        val width: h_2,
        val scale: Float = 0.8f,
        val textStyle: O_2,
        val contentPadding: h_2,
        val cornerRadius: h_2,
        val imageWidth: h_2,
        val imageHeight: h_2,
        val itemSpacing: h_2,
        val titleSpacing: h_2,
        val buttonPaddingHorizontal: h_2,
        val buttonPaddingVertical: h_2,
        val background: Y_2,
        val bannerBadge: BannerBadgeStyle,
        val textCornerColor: Y_2,
        val cornerSpacerWidth: h_2,
        val textColor: Y_2,
        val textBackgroundColor: Y_2,
    )

    data class CategoryNavStyle(
        val height: h_2,
        val horizontalMainPadding: h_2,
        val verticalMainPadding: h_2,
        val chipPadding: h_2,
        val chipCornerRadius: h_2,
        val iconSize: h_2,
        val showCategoryIcon: Boolean = true,
        val itemSpacing: h_2,
        val mainSpacing: h_2,
        val mainPageTitleId: Int = 2132017943,
        val chipBackgroundColor: Y_2,
        val selectedChipBackgroundColor: Y_2,
        val chipTextColor: Y_2,
        val selectedChipTextColor: Y_2,
        val chipBorderColor: Y_2,
        val selectedChipBorderColor: Y_2,
        val chipBorderWidth: h_2,
        val dropDownSize: h_2,
    )

    /**
     * gameGridColumns has no default, and nothing here rejects zero or negative values.
     */
    data class CategoryWithGamesStyle(
        val horizontalMainPadding: h_2,
        val verticalMainPadding: h_2,
        val mainItemSpacing: h_2,
        val headerGamesSpacing: h_2,
        val headerGamesVerticalPadding: h_2,
        val headerIconSize: h_2,
        val gamesVerticalSpacing: h_2,
        val gamesHorizontalSpacing: h_2,
        val gameImageHeight: h_2,
        val gameGridColumns: Int,
        val gameImageAspectRatio: Float = 0.75f,
        val gameImageCornerRadius: h_2,
        val showCategoryIcon: Boolean = false,
        val favoriteGameButtonSize: h_2,
        val gameSize: h_2,
        val favoriteButtonBackgroundColor: Y_2,
        val favoriteButtonImageSize: h_2,
        val firstCategoryWithGamesGameSize: h_2,
        val firstGameSize: h_2,
        val allFirstGamesBigSize: Boolean,
    )

    data class ProviderStyle(
        val horizontalMainPadding: h_2,
        val verticalMainPadding: h_2,
        val headerProviderSpacing: h_2,
        val providerTextVerticalPadding: h_2,
        val providerChipHeight: h_2,
        val providerChipPadding: h_2,
        val chipSpacing: h_2,
        val resultHorizontalPadding: h_2,
        val searchResultSpacing: h_2,
        val horizontalChipPadding: h_2,
        val mainItemSpacing: h_2,
        val height: h_2,
        val width: h_2,
        val cornerRadius: h_2,
        val aspectRatio: Float = 2.1020408f,
        val providerIconId: Int = 2131231007,
        val providerImagePadding: h_2,
        val providerCardBackgroundColor: Y_2,
    )

    /**
     * This is nested under TwoColumnBannerStyle.bannerBadge and has no defaults of its own.
     */
    data class BannerBadgeStyle(
        val backgroundShape: e_2,
        val backgroundColor: Y_2,
        val verticalPadding: h_2,
        val horizontalPadding: h_2
    )

    data class PopupSeparatorStyle(
        val color: Y_2,
        val horizontalSeparatorHeight: h_2,
        val verticalSeparatorWidth: h_2
    )
}

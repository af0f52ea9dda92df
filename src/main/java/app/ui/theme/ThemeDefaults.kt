/*
 * Builds the theme's starting values in code. Each class implements () -> T, so an instance fits
 * wherever a factory of that type is expected, and each invoke builds a new value per call with no
 * shared state. Palette and component defaults hold separate literals: 0xFF0B63CE appears
 * independently as primary, progress fill, bonus progress foreground, onboarding border and casino
 * accent, so changing it in ColorPaletteDefault leaves the rest unchanged. The TabTokens,
 * ButtonStyle, InputStyle and ChipStyle defaults call no-argument constructors of classes that
 * declare no properties.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.style2.BonusStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CardStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChipStyle
import app.ui.style2.InputStyle
import app.ui.style2.MainMenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.ProgressStyle
import app.ui.style2.PromotionsStyle
import app.ui.style2.TabTokens
import app.ui.style2.VipStyle
import ui.theme.ColorPalette
import ui.theme.Spacing
import ui.theme.Typography

/**
 * The default values of the theme: each class makes the value that the brand themes start from
 * and that a theme local holds when nothing provides it.
 */
class TypographyDefault : () -> Typography {
    /**
     * Headlines are Bold, titles SemiBold and labels Medium. The body styles set no weight, so
     * their fontWeight stays unspecified and comes from the font or from any style they are merged
     * with. Line height is larger than font size in every entry: headlineLarge is 32 sp on a 40 sp
     * line, and titleMedium is 16 on 24.
     */
    override fun invoke() = Typography(
        headlineLarge = TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.Bold),
        headlineMedium = TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold),
        headlineSmall = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
        titleLarge = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
        titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
        titleSmall = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
        labelLarge = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
        labelMedium = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
        labelSmall = TextStyle(fontSize = 11.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
        bodyLarge = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        bodySmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    )
}

/**
 * The palette is flat, and its role colours repeat the bg, text and button literals. For example,
 * primary, bgPrimary, bgActionActive, textAccent, outlineActive, buttonPrimaryBg and
 * buttonSecondaryLabel are each their own copy of 0xFF0B63CE, and changing one leaves the others.
 */
class ColorPaletteDefault : () -> ColorPalette {
    /**
     * Colours are ARGB. The 0x99000000 of bgOverlay and scrim is black at alpha 0x99, which is 153
     * of 255, about 60 %. Fully opaque colours start with FF.
     */
    override fun invoke() = ColorPalette(
        bgSurface = Color(0xFFFFFFFF),
        bgPage = Color(0xFFF4F5F7),
        bgContainerDisabled = Color(0xFFE3E5E9),
        bgOverlay = Color(0x99000000),
        bgPrimary = Color(0xFF0B63CE),
        bgTopBar = Color(0xFFFFFFFF),
        bgTooltip = Color(0xFF2B2F36),
        bgError = Color(0xFFFDECEA),
        bgWarning = Color(0xFFFFF4E0),
        bgSuccess = Color(0xFFE8F5E9),
        bgContainerDefault = Color(0xFFFFFFFF),
        bgActionDefault = Color(0xFFE8EEF8),
        bgInputDefault = Color(0xFFFFFFFF),
        bgActionActive = Color(0xFF0B63CE),
        bgCard = Color(0xFFFFFFFF),
        bgActionDisabled = Color(0xFFE3E5E9),
        bgBottomBar = Color(0xFFFFFFFF),
        bgContainerActive = Color(0xFFE3EEFB),
        bgInfo = Color(0xFFE1F2FB),
        alertError = Color(0xFFC62828),
        alertWarning = Color(0xFFB26A00),
        alertSuccess = Color(0xFF2E7D32),
        alertInfo = Color(0xFF0277BD),
        textPrimary = Color(0xFF1B1D22),
        textSecondary = Color(0xFF5C6270),
        textDisabled = Color(0xFFA3A8B3),
        textAccent = Color(0xFF0B63CE),
        textOnAlert = Color(0xFFFFFFFF),
        textOnAccent = Color(0xFFFFFFFF),
        textOnBgActionActive = Color(0xFFFFFFFF),
        textOnTooltip = Color(0xFFFFFFFF),
        outlineDefault = Color(0xFFD0D4DB),
        outlineActive = Color(0xFF0B63CE),
        outlineAlt = Color(0xFF8A909C),
        outlineDisabled = Color(0xFFE3E5E9),
        buttonPrimaryBg = Color(0xFF0B63CE),
        buttonPrimaryBgHeader = Color(0xFF0B63CE),
        buttonPrimaryLabel = Color(0xFFFFFFFF),
        buttonPrimaryLabelHeader = Color(0xFFFFFFFF),
        buttonSecondaryBg = Color(0xFFE8EEF8),
        buttonSecondaryDeposit = Color(0xFF2E7D32),
        buttonSecondaryLabel = Color(0xFF0B63CE),
        buttonSecondaryDepositLabel = Color(0xFFFFFFFF),
        neutral = Color(0xFF8A909C),
        primary = Color(0xFF0B63CE),
        primaryContainer = Color(0xFFD6E4F8),
        onPrimaryContainer = Color(0xFF06336B),
        onPrimary = Color(0xFFFFFFFF),
        secondary = Color(0xFF4A5568),
        secondaryContainer = Color(0xFFE2E6EC),
        onSecondaryContainer = Color(0xFF1B1D22),
        onSecondary = Color(0xFFFFFFFF),
        tertiary = Color(0xFF6A4FB3),
        onTertiary = Color(0xFFFFFFFF),
        tertiaryContainer = Color(0xFFEAE3F8),
        onTertiaryContainer = Color(0xFF2E1C5E),
        surfaceContainer = Color(0xFFF0F1F4),
        surfaceContainerHigh = Color(0xFFE9EBEF),
        surfaceContainerHighest = Color(0xFFE2E5EA),
        surfaceContainerLow = Color(0xFFF7F8FA),
        surfaceContainerLowest = Color(0xFFFFFFFF),
        background = Color(0xFFF4F5F7),
        scrim = Color(0x99000000),
        error = Color(0xFFC62828),
        onError = Color(0xFFFFFFFF),
        errorContainer = Color(0xFFFDECEA),
        onErrorContainer = Color(0xFF5F1010),
        warning = Color(0xFFB26A00),
        onWarning = Color(0xFFFFFFFF),
        warningContainer = Color(0xFFFFF4E0),
        onWarningContainer = Color(0xFF4A2C00),
        success = Color(0xFF2E7D32),
        successContainer = Color(0xFFE8F5E9),
        onSuccess = Color(0xFFFFFFFF),
        onSuccessContainer = Color(0xFF123815),
        info = Color(0xFF0277BD),
        onInfo = Color(0xFFFFFFFF),
        infoContainer = Color(0xFFE1F2FB),
        onInfoContainer = Color(0xFF01324F),
        surfaceVariant = Color(0xFFE6E8EC),
        onSurface = Color(0xFF1B1D22),
        onSurfaceVariant = Color(0xFF5C6270),
        inverseSurface = Color(0xFF2B2F36),
        inversePrimary = Color(0xFF9CC2F2),
        inverseOnSurface = Color(0xFFFFFFFF),
        outline = Color(0xFFD0D4DB),
        outlineVariant = Color(0xFFE3E5E9),
        surface = Color(0xFFFFFFFF),
        custom1 = Color(0xFFF2B705),
        custom2 = Color(0xFF00897B),
        custom3 = Color(0xFFD81B60),
        custom4 = Color(0xFF5E35B1),
        custom5 = Color(0xFF6D4C41),
    )
}

/**
 * The scale runs 0, 2, 4, 8 and 16 dp, then rises in 8 dp steps to 48 and jumps to 64. Each step
 * is larger than the one before.
 */
class SpacingDefault : () -> Spacing {
    override fun invoke() = Spacing(
        none = 0.dp,
        nano = 2.dp,
        micro = 4.dp,
        small = 8.dp,
        medium = 16.dp,
        large = 24.dp,
        extraLarge = 32.dp,
        extra2Large = 40.dp,
        extra3Large = 48.dp,
        extra4Large = 64.dp,
    )
}

/**
 * This and the next three defaults carry no values because their classes declare no properties.
 * Adding a constructor parameter without a default to any of those classes breaks the matching
 * call here.
 */
class TabTokensDefault : () -> TabTokens {
    override fun invoke() = TabTokens()
}

class ButtonStyleDefault : () -> ButtonStyle {
    override fun invoke() = ButtonStyle()
}

class InputStyleDefault : () -> InputStyle {
    override fun invoke() = InputStyle()
}

class ChipStyleDefault : () -> ChipStyle {
    override fun invoke() = ChipStyle()
}

/**
 * RoundedCornerShape(50) takes a percentage of the shorter side. At the 8 dp height each corner
 * gets a 4 dp radius, so the ends stay fully round at any bar length.
 */
class ProgressStyleDefault : () -> ProgressStyle {
    /**
     * Track and fill repeat the palette literals for bgContainerDisabled and primary as copies,
     * not references.
     */
    override fun invoke() = ProgressStyle(
        shape = RoundedCornerShape(50),
        height = 8.dp,
        trackColor = Color(0xFFE3E5E9),
        fillColor = Color(0xFF0B63CE)
    )
}

/**
 * The corner radius is a fixed 12 dp whatever the 120 dp height. This differs from the percentage
 * shape in ProgressStyleDefault.
 */
class CardStyleDefault : () -> CardStyle {
    override fun invoke() = CardStyle(
        shape = RoundedCornerShape(12.dp),
        height = 120.dp,
        borderWidth = 1.dp,
        borderColor = Color(0xFFD0D4DB)
    )
}

/**
 * The menu overlay is the same 60 % black as the palette's scrim, written as a separate literal.
 */
class MenuStyleDefault : () -> MainMenuStyle {
    override fun invoke() = MainMenuStyle(
        topPadding = 16.dp,
        backgroundOverlayColor = Color(0x99000000)
    )
}

/**
 * The rule colours mirror the palette. The default rule colour equals textSecondary, success and
 * error equal alertSuccess and alertError, the outline equals outlineDefault, and the info
 * background equals bgInfo.
 */
class ChangePasswordStyleDefault : () -> ChangePasswordStyle {
    override fun invoke() = ChangePasswordStyle(
        topPadding = 24.dp,
        contentPadding = 16.dp,
        headerBottomPadding = 16.dp,
        headerIconSize = 48.dp,
        headerIconPadding = 8.dp,
        rulesDefaultColor = Color(0xFF5C6270),
        rulesSuccessColor = Color(0xFF2E7D32),
        rulesErrorColor = Color(0xFFC62828),
        rulesOutlineColor = Color(0xFFD0D4DB),
        additionInfoBackgroundColor = Color(0xFFE1F2FB),
        separatorHeight = 1.dp,
        headerIconTintColor = Color(0xFF0B63CE),
        inputIconTintColor = Color(0xFF5C6270),
    )
}

/**
 * This style holds only dp sizes, with no colours or shapes, so palette edits never reach it.
 */
class VipStyleDefault : () -> VipStyle {
    override fun invoke() = VipStyle(
        vipOnboardingDialogImageSize = 120.dp,
        vipProgressDialogImageSize = 96.dp,
        vipLevelUpBackgroundImageSize = 200.dp,
        progressToolbarWidth = 120.dp,
        toolbarHeight = 56.dp,
    )
}

/**
 * progressBarShape is RoundedCornerShape(4.dp) on an 8 dp bar, so its ends are round like the
 * percentage shape of ProgressStyleDefault, with the same two colours. The 1 dp border, outline
 * colour and 12 dp card corners repeat CardStyleDefault.
 */
class BonusStyleDefault : () -> BonusStyle {
    override fun invoke() = BonusStyle(
        noActiveBonusHeight = 144.dp,
        borderWidth = 1.dp,
        borderColor = Color(0xFFD0D4DB),
        cardShape = RoundedCornerShape(12.dp),
        progressBarHeight = 8.dp,
        progressBarForegroundColor = Color(0xFF0B63CE),
        progressBarBackgroundColor = Color(0xFFE3E5E9),
        progressBarShape = RoundedCornerShape(4.dp),
    )
}

/**
 * onboardingCardRounding is a Dp, not a Shape, so this style holds a radius rather than a shape.
 * statusBarColor and screenBackgroundColor both equal the palette's bgPage literal.
 */
class OnboardingStyleDefault : () -> OnboardingStyle {
    override fun invoke() = OnboardingStyle(
        statusBarColor = Color(0xFFF4F5F7),
        screenBackgroundColor = Color(0xFFF4F5F7),
        animatedBorderWidth = 2.dp,
        animatedBorderColor = Color(0xFF0B63CE),
        onboardingCardWidth = 280.dp,
        onboardingCardHeight = 360.dp,
        onboardingCardHorizontalPadding = 16.dp,
        onboardingCardItemSpacing = 12.dp,
        onboardingCardRounding = 16.dp,
        onboardingCardInnerPadding = 16.dp,
        onboardingCardInnerBottomPadding = 24.dp,
        onboardingCardBackgroundColor = Color(0xFFFFFFFF),
        onboardingCardSpacer = 8.dp,
        cardTitleTextColor = Color(0xFF1B1D22),
        cardSubtitleTextColor = Color(0xFF5C6270),
        buttonHorizontalPadding = 16.dp,
        buttonVerticalPadding = 12.dp,
        screenBottomPadding = 24.dp,
        imageSize = 64.dp,
        imageTintColor = Color(0xFF0B63CE)
    )
}

/**
 * Every value is a Dp, including cardCornerRadius, so this style holds no shape or colour.
 */
class PromotionsStyleDefault : () -> PromotionsStyle {
    override fun invoke() = PromotionsStyle(
        screenHorizontalPadding = 16.dp,
        titleVerticalPadding = 12.dp,
        itemSpaceSize = 12.dp,
        buttonSpaceSize = 8.dp,
        cardContentPadding = 16.dp,
        cardCornerRadius = 12.dp
    )
}

class CasinoStyleDefault : () -> CasinoStyle {
    /**
     * Builds the nested banner, category, game, provider and separator styles in one constructor
     * call. The four locals below are shared only within this call.
     */
    override fun invoke(): CasinoStyle {
        // accent feeds five values: dotColor, the banner badge background, textCornerColor,
        // selectedChipBackgroundColor and selectedChipBorderColor. Changing it recolours all five
        // together.
        val accent = Color(0xFF0B63CE)
        // outline is the unselected chip border colour and the popup separator colour.
        val outline = Color(0xFFD0D4DB)
        // card backs the two-column banner and its text background, the unselected chips and the
        // provider cards.
        val card = Color(0xFFFFFFFF)
        // text colours the two-column banner text and the unselected chip text.
        // selectedChipTextColor is a separate white literal, not one of these locals.
        val text = Color(0xFF1B1D22)
        // gameGridColumns is a plain Int count of 3, and allFirstGamesBigSize is false.
        // favoriteButtonBackgroundColor is the same 60 % black as the palette scrim, and
        // homeBackgroundColor repeats bgPage, both as separate literals.
        return CasinoStyle(
            homeBottomPadding = 24.dp,
            homeItemSpacing = 16.dp,
            bannerStyle = CasinoStyle.BannerStyle(
                height = 180.dp,
                contentPadding = 16.dp,
                cornerRadius = 12.dp,
                horizontalMainPadding = 16.dp,
                verticalMainPadding = 8.dp,
                itemSpacing = 8.dp,
                titleSpacing = 4.dp,
                dotColor = accent,
            ),
            twoColumnBannerStyle = CasinoStyle.TwoColumnBannerStyle(
                height = 160.dp,
                width = 280.dp,
                textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
                contentPadding = 12.dp,
                cornerRadius = 12.dp,
                imageWidth = 120.dp,
                imageHeight = 120.dp,
                itemSpacing = 8.dp,
                titleSpacing = 4.dp,
                buttonPaddingHorizontal = 16.dp,
                buttonPaddingVertical = 8.dp,
                background = card,
                bannerBadge = CasinoStyle.BannerBadgeStyle(
                    backgroundShape = RoundedCornerShape(4.dp),
                    backgroundColor = accent,
                    verticalPadding = 2.dp,
                    horizontalPadding = 6.dp
                ),
                textCornerColor = accent,
                cornerSpacerWidth = 8.dp,
                textColor = text,
                textBackgroundColor = card,
            ),
            categoryNavStyle = CasinoStyle.CategoryNavStyle(
                height = 48.dp,
                horizontalMainPadding = 16.dp,
                verticalMainPadding = 8.dp,
                chipPadding = 12.dp,
                chipCornerRadius = 16.dp,
                iconSize = 20.dp,
                itemSpacing = 8.dp,
                mainSpacing = 8.dp,
                chipBackgroundColor = card,
                selectedChipBackgroundColor = accent,
                chipTextColor = text,
                selectedChipTextColor = Color(0xFFFFFFFF),
                chipBorderColor = outline,
                selectedChipBorderColor = accent,
                chipBorderWidth = 1.dp,
                dropDownSize = 24.dp,
            ),
            categoryWithGamesStyle = CasinoStyle.CategoryWithGamesStyle(
                horizontalMainPadding = 16.dp,
                verticalMainPadding = 8.dp,
                mainItemSpacing = 12.dp,
                headerGamesSpacing = 8.dp,
                headerGamesVerticalPadding = 8.dp,
                headerIconSize = 24.dp,
                gamesVerticalSpacing = 8.dp,
                gamesHorizontalSpacing = 8.dp,
                gameImageHeight = 140.dp,
                gameGridColumns = 3,
                gameImageCornerRadius = 8.dp,
                favoriteGameButtonSize = 32.dp,
                gameSize = 104.dp,
                favoriteButtonBackgroundColor = Color(0x99000000),
                favoriteButtonImageSize = 20.dp,
                firstCategoryWithGamesGameSize = 140.dp,
                firstGameSize = 140.dp,
                allFirstGamesBigSize = false,
            ),
            providerStyle = CasinoStyle.ProviderStyle(
                horizontalMainPadding = 16.dp,
                verticalMainPadding = 8.dp,
                headerProviderSpacing = 8.dp,
                providerTextVerticalPadding = 4.dp,
                providerChipHeight = 40.dp,
                providerChipPadding = 8.dp,
                chipSpacing = 8.dp,
                resultHorizontalPadding = 16.dp,
                searchResultSpacing = 8.dp,
                horizontalChipPadding = 12.dp,
                mainItemSpacing = 12.dp,
                height = 48.dp,
                width = 100.dp,
                cornerRadius = 8.dp,
                providerImagePadding = 8.dp,
                providerCardBackgroundColor = card,
            ),
            popupSeparatorStyle = CasinoStyle.PopupSeparatorStyle(
                color = outline,
                horizontalSeparatorHeight = 1.dp,
                verticalSeparatorWidth = 1.dp
            ),
            homeBackgroundColor = Color(0xFFF4F5F7),
            gameOfTheWeekItemHeight = 200.dp
        )
    }
}

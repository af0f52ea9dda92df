/*
 * Builds one complete theme from fixed values: a color palette copied from ThemeColors2, twelve
 * text styles, a set of corner shapes, Float spacing and size scales, and style objects for
 * individual screens. The palette and scales are stored first, and the screen styles further down
 * read from them (colors.outlineDefault, dimens.small, sizes.borderSizeSM, typography.labelSmall).
 * A change to one scale entry therefore reaches every style that refers to it, but not the many
 * inline literals. Kotlin runs these initializers top to bottom when an AppTheme is constructed,
 * so a style may only refer to properties declared above it. The last two members are getters and
 * are evaluated on each read.
 */
package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.style2.BonusStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChangePhoneStyle
import app.ui.style2.DragHandleComponentStyle
import app.ui.style2.DynamicRegistrationPopupStyle
import app.ui.style2.GameOverlayToolbarStyle
import app.ui.style2.ItsmeLoginStyle
import app.ui.style2.LimitAction
import app.ui.style2.MainMenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.OtpStyle
import app.ui.style2.PromotionDetailsStyle
import app.ui.style2.PromotionsStyle
import app.ui.style2.SharedComponentStyle
import app.ui.style2.WithdrawalStyle
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import app.units.SpUnits
import p0.Y_2

/**
 * Implements Theme with overridden properties only. Each AppTheme instance builds its own style
 * objects, while the colors and font come from the single shared ThemeColors2 object.
 */
class AppTheme : Theme {

    /**
     * Palette slot names don't always match their source names: textPrimary takes fgPrimary,
     * buttonPrimaryBgHeader takes headerSecondaryButtonBg, and custom1 to custom5 take
     * customBrand1 to customBrand5. Search by the source name when tracing where a color comes
     * from.
     */
    override val colors = ColorPalette(
        bgSurface = ThemeColors2.bgSurface,
        bgPage = ThemeColors2.bgPage,
        bgContainerDisabled = ThemeColors2.bgContainerDisabled,
        bgOverlay = ThemeColors2.bgOverlay,
        bgPrimary = ThemeColors2.bgPrimary,
        bgTopBar = ThemeColors2.bgTopBar,
        bgTooltip = ThemeColors2.bgTooltip,
        bgError = ThemeColors2.bgError,
        bgWarning = ThemeColors2.bgWarning,
        bgSuccess = ThemeColors2.bgSuccess,
        bgContainerDefault = ThemeColors2.bgContainerDefault,
        bgActionDefault = ThemeColors2.bgActionDefault,
        bgInputDefault = ThemeColors2.bgInputDefault,
        bgActionActive = ThemeColors2.bgActionActive,
        bgCard = ThemeColors2.bgCard,
        bgActionDisabled = ThemeColors2.bgActionDisabled,
        bgBottomBar = ThemeColors2.bgBottomBar,
        bgContainerActive = ThemeColors2.bgContainerActive,
        bgInfo = ThemeColors2.bgInfo,
        alertError = ThemeColors2.alertError,
        alertWarning = ThemeColors2.alertWarning,
        alertSuccess = ThemeColors2.alertSuccess,
        alertInfo = ThemeColors2.alertInfo,
        textPrimary = ThemeColors2.fgPrimary,
        textSecondary = ThemeColors2.fgSecondary,
        textDisabled = ThemeColors2.fgDisabled,
        textAccent = ThemeColors2.fgAccent,
        textOnAlert = ThemeColors2.fgOnAlert,
        textOnAccent = ThemeColors2.fgOnAccent,
        textOnBgActionActive = ThemeColors2.fgOnActionActive,
        textOnTooltip = ThemeColors2.fgOnTooltip,
        outlineDefault = ThemeColors2.outlineDefault,
        outlineActive = ThemeColors2.outlineActive,
        outlineAlt = ThemeColors2.outlineAlt,
        outlineDisabled = ThemeColors2.outlineDisabled,
        buttonPrimaryBg = ThemeColors2.primaryButtonBg,
        buttonPrimaryBgHeader = ThemeColors2.headerSecondaryButtonBg,
        buttonPrimaryLabel = ThemeColors2.primaryButtonLabel,
        buttonPrimaryLabelHeader = ThemeColors2.headerSecondaryButtonLabel,
        buttonSecondaryBg = ThemeColors2.secondaryButtonBg,
        buttonSecondaryDeposit = ThemeColors2.depositButtonBg,
        buttonSecondaryLabel = ThemeColors2.secondaryButtonLabel,
        buttonSecondaryDepositLabel = ThemeColors2.depositButtonLabel,
        neutral = ThemeColors2.neutral,
        primary = ThemeColors2.primary,
        primaryContainer = ThemeColors2.primaryContainer,
        onPrimaryContainer = ThemeColors2.onPrimaryContainer,
        onPrimary = ThemeColors2.onPrimary,
        secondary = ThemeColors2.secondary,
        secondaryContainer = ThemeColors2.secondaryContainer,
        onSecondaryContainer = ThemeColors2.onSecondaryContainer,
        onSecondary = ThemeColors2.onSecondary,
        tertiary = ThemeColors2.tertiary,
        onTertiary = ThemeColors2.onTertiary,
        tertiaryContainer = ThemeColors2.tertiaryContainer,
        onTertiaryContainer = ThemeColors2.onTertiaryContainer,
        surfaceContainer = ThemeColors2.surfaceContainer,
        surfaceContainerHigh = ThemeColors2.surfaceContainerHigh,
        surfaceContainerHighest = ThemeColors2.surfaceContainerHighest,
        surfaceContainerLow = ThemeColors2.surfaceContainerLow,
        surfaceContainerLowest = ThemeColors2.surfaceContainerLowest,
        background = ThemeColors2.background,
        scrim = ThemeColors2.scrim,
        error = ThemeColors2.error,
        onError = ThemeColors2.onError,
        errorContainer = ThemeColors2.errorContainer,
        onErrorContainer = ThemeColors2.onErrorContainer,
        warning = ThemeColors2.warning,
        onWarning = ThemeColors2.onWarning,
        warningContainer = ThemeColors2.warningContainer,
        onWarningContainer = ThemeColors2.onWarningContainer,
        success = ThemeColors2.success,
        successContainer = ThemeColors2.successContainer,
        onSuccess = ThemeColors2.onSuccess,
        onSuccessContainer = ThemeColors2.onSuccessContainer,
        info = ThemeColors2.info,
        onInfo = ThemeColors2.onInfo,
        infoContainer = ThemeColors2.infoContainer,
        onInfoContainer = ThemeColors2.onInfoContainer,
        surfaceVariant = ThemeColors2.surfaceVariant,
        onSurface = ThemeColors2.onSurface,
        onSurfaceVariant = ThemeColors2.onSurfaceVariant,
        inverseSurface = ThemeColors2.inverseSurface,
        inversePrimary = ThemeColors2.inversePrimary,
        inverseOnSurface = ThemeColors2.inverseOnSurface,
        outline = ThemeColors2.outline,
        outlineVariant = ThemeColors2.outlineVariant,
        surface = ThemeColors2.surface,
        custom1 = ThemeColors2.customBrand1,
        custom2 = ThemeColors2.customBrand2,
        custom3 = ThemeColors2.customBrand3,
        custom4 = ThemeColors2.customBrand4,
        custom5 = ThemeColors2.customBrand5
    )

    /**
     * All twelve styles use ThemeColors2.DEFAULT_FONT, so replacing that one FontFamily changes
     * every text role. Sizes and line heights go through SpUnits.of rather than the .sp extension
     * used elsewhere in this class. The three label styles pass -1 as line height, while the
     * others pass explicit values, e.g. bodyLarge is size 16 with line height 24.
     */
    override val typography = Typography(
        displayLarge =  TextStyle(fontWeight = FontWeight(900), fontSize = SpUnits.of(32), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(36)),
        displayMedium =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(28), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(36)),
        displaySmall =  TextStyle(fontWeight = FontWeight(900), fontSize = SpUnits.of(24), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(32)),
        titleLarge =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(22), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(28)),
        titleMedium =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(16), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(20)),
        titleSmall =  TextStyle(fontWeight = FontWeight(500), fontSize = SpUnits.of(14), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(24)),
        labelLarge =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(16), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(-1)),
        labelMedium =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(14), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(-1)),
        labelSmall =  TextStyle(fontWeight = FontWeight(700), fontSize = SpUnits.of(12), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(-1)),
        bodyLarge =  TextStyle(fontWeight = FontWeight(500), fontSize = SpUnits.of(16), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(24)),
        bodyMedium =  TextStyle(fontWeight = FontWeight(500), fontSize = SpUnits.of(14), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(20)),
        bodySmall =  TextStyle(fontWeight = FontWeight(500), fontSize = SpUnits.of(11), fontFamily = ThemeColors2.DEFAULT_FONT, lineHeight = SpUnits.of(16))
    )

    /**
     * Holds RoundedCornerShape values from 0dp to 16dp, and later styles use them as corners. For
     * example, fieldStyle.actionTextCorner = spacing.small gives a 4dp rounded shape and
     * dialogStyle.surfaceCorners = spacing.large gives 12dp.
     */
    override val spacing = Shapes(
        none = RoundedCornerShape(0.dp),
        extraSmall = RoundedCornerShape(2.dp),
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(12.dp),
        extraLarge = RoundedCornerShape(16.dp)
    )

    /**
     * A plain Float scale from 0 to 48 with no unit attached, so each consumer decides how to
     * apply it. Some entries also serve as radii and heights: progressStyle.cardCornerRadius =
     * dimens.small passes 8f, and indicatorStyle.containerHeight = dimens.large passes 24f.
     * Editing a step changes more than gaps.
     */
    override val dimens = Spacing(
        zero = 0f,
        xxs = 2f,
        extraSmall = 4f,
        small = 8f,
        smallMedium = 12f,
        medium = 16f,
        large = 24f,
        extraLarge = 32f,
        extra2Large = 40f,
        extra3Large = 48f
    )

    /**
     * The three smallest border sizes are all 1f, and the larger border entries are not ascending
     * (MD 48f, LG 40f, XL 32f, XXL 16f). Styles below use them as heights and radii, e.g.
     * textStyle.buttonHeight resolves to 48f and the casino chipCornerRadius to 16f.
     */
    override val sizes = Dimension(
        borderSizeXXS = 1f,
        borderSizeXS = 1f,
        borderSizeSM = 1f,
        borderSizeMD = 48f,
        borderSizeLG = 40f,
        borderSizeXL = 32f,
        borderSizeXXL = 16f,
        borderSizeXXXL = 24f,
        borderSizeXXXXL = 32f,
        buttonMinHeightMD = 48f,
        buttonMinHeightLG = 64f,
        buttonCornerRadius = 20f,
        sliderTrackRadius = 48f,
        sliderTrackHeight = 0f,
        progressBarHeight = 56f,
        switchWidth = 48f,
        switchHeight = 8f
    )

    /**
     * Mixes sp font sizes (15.sp, 16.sp), Float lengths taken from dimens and sizes or written
     * inline, and colors given as ARGB Long literals to Compose's Color. buttonIconSpacing is
     * passed as an Int. separatorThickness resolves to 1f through sizes.borderSizeSM.
     */
    override val textStyle = ItsmeLoginStyle(
        itemGap = dimens.small,
        titleTopPadding = dimens.extraLarge,
        titleFontSize = 15.sp,
        titleLineHeight = 34f,
        titleBottomPadding = 10f,
        separatorThickness = sizes.borderSizeSM,
        separatorColor = Color(4293322475L),
        separatorTextColor = Color(4286612128L),
        buttonHeight = sizes.borderSizeMD,
        buttonBackgroundColor = Color(4294919698L),
        buttonCornerRadius = 10f,
        buttonPadding = dimens.large,
        buttonIconSize = 34f,
        buttonItemSpacing = dimens.medium,
        buttonTextFontSize = 16.sp,
        buttonIconSpacing = 14,
        buttonTextColor = Color(4294967295L)
    )

    /**
     * contentPadding resolves to 24f from dimens.large, and actionTextCorner to a 4dp rounded
     * shape. The remaining values are inline literals.
     */
    override val fieldStyle = DynamicRegistrationPopupStyle(
        columns = 20f,
        contentPadding = dimens.large,
        secondaryTextLineHeight = 0f,
        animationDuration = 200,
        secondaryTextColor = Y_2.g,
        actionTextCorner = spacing.small
    )

    /**
     * All four values are inline Float literals, so changes to dimens or sizes do not reach them.
     */
    override val sliderStyle = LimitAction(
        tabSpacing = 12f,
        bonusSpacing = 12f,
        sectionGap = 2f,
        buttonHeight = 10f
    )

    /**
     * dialogWidth resolves to 1f from sizes.borderSizeSM and actionHeight to 8f from
     * sizes.switchHeight. secondaryContainer turns that same 8f into an 8dp rounded shape through
     * Float.dp, so changing switchHeight alters both the height and the corner.
     */
    override val dialogStyle = BonusStyle(
        overlayWidth = 144f,
        dialogWidth = sizes.borderSizeSM,
        borderColor = colors.outlineDefault,
        surfaceCorners = spacing.large,
        actionHeight = sizes.switchHeight,
        actionContainer = colors.bgActionDisabled,
        loadingColor = colors.bgActionActive,
        secondaryContainer = RoundedCornerShape(sizes.switchHeight.dp)
    )

    /**
     * Every color here is a palette slot, so palette edits reach this style. containerColor and
     * buttonTextColor both take colors.textPrimary. Lengths mix Int literals (indicatorHeight,
     * dotSpacing, buttonCornerRadius) with Float ones.
     */
    override val toolbarStyle = OnboardingStyle(
        textColor = colors.bgTooltip,
        containerColor = colors.textPrimary,
        indicatorSpacing = 8f,
        indicatorColor = colors.textAccent,
        indicatorHeight = 311,
        indicatorActiveWidth = 230,
        dotSize = 32f,
        dotSpacing = 15,
        dotActiveSpacing = 16f,
        headerElevation = 16f,
        contentSpacing = 24f,
        buttonColor = colors.bgBottomBar,
        buttonCornerRadius = 73,
        buttonTextColor = colors.textPrimary,
        imageTintColor = colors.textSecondary,
        headerBackgroundSize = 24f,
        iconBackgroundSize = 12f,
        headerBackgroundRadius = 34f,
        headerIconSize = 64f,
        headerIconColor = colors.onSecondary
    )
    /**
     * The overlay color is the same number as changePasswordStyle.uncheckedColor, but the two are
     * separate literals, so changing one leaves the other unchanged.
     */
    override val badgeStyle = ChangePhoneStyle(
        overlayColor = Color(4288914339L)
    )

    /**
     * Y_2.h here is the same member passed as titleBg, chipBorderColor and sectionHeadingColor in
     * cardStyle, so those colors move together.
     */
    override val tabStyle = MainMenuStyle(
        selectedColor = Y_2.h,
        iconSize = 32f
    )


    /**
     * Every value comes from dimens: itemSpacing is 24f, titleSpacing and bodySpacing are 12f,
     * buttonSpacing and moreSpacing are 16f, and cardCornerRadius reuses the 8f step as a radius.
     */
    override val progressStyle = PromotionsStyle(
        itemSpacing = dimens.large,
        titleSpacing = dimens.smallMedium,
        bodySpacing = dimens.smallMedium,
        buttonSpacing = dimens.medium,
        moreSpacing = dimens.medium,
        cardCornerRadius = dimens.small
    )

    /**
     * The dimens values resolve to 24f, 12f, 16f and 8f in order. dotSpacing is the only inline
     * literal, and at 10f it falls outside that scale.
     */
    override val indicatorStyle = PromotionDetailsStyle(
        containerHeight = dimens.large,
        sliderPadding = dimens.smallMedium,
        dotSize = dimens.medium,
        dotSpacing = 10f,
        thumbRadius = dimens.small
    )

    /**
     * Several numbers repeat by hand rather than by reference. viewportHeight and the banner
     * height are both 343f, and gameCardHeight, placeholderHeight and
     * providerStyle.containerHeight are all 103f, so resize them together. The banner's
     * primaryTextStyle takes typography.labelSmall, which is why typography must be declared
     * earlier. The banner badge shape uses 3.6f.dp, matching its 3.6f paddings.
     */
    override val cardStyle = CasinoStyle(
        chipVerticalPadding = dimens.smallMedium,
        chipHorizontalPadding = dimens.zero,
        cardStyle = CasinoStyle.CardStyle(
            width = 198,
            horizontalPadding = dimens.medium,
            verticalPadding = 8f,
            itemSpacing = dimens.medium,
            cornerRadius = dimens.smallMedium,
            contentPadding = dimens.medium,
            borderWidth = 2f,
            borderColor = Y_2.i
        ),
        twoColumnBannerStyle = CasinoStyle.TwoColumnBannerStyle(
            width = 192.9375f,
            height = 343f,
            primaryTextStyle = typography.labelSmall,
            primaryTextSize = 14.4f,
            secondaryTextSize = 7.2f,
            topLeftRadius = 160,
            bottomRightRadius = 202,
            contentPadding = dimens.small,
            textOffsetY = 10.8f,
            titleWidth = 21.6f,
            titleHeight = 10.8f,
            titleBg = Y_2.h,
            badgeStyle = CasinoStyle.BannerBadgeStyle(
                shape = RoundedCornerShape(3.6f.dp),
                textColor = colors.textPrimary,
                horizontalPadding = 3.6f,
                verticalPadding = 3.6f
            ),
            titleColor = Y_2.d,
            titleSpacing = dimens.extraSmall,
            titleUnderline = Y_2.c,
            accentColor = colors.bgTooltip
        ),
        categoryNavStyle = CasinoStyle.CategoryNavStyle(
            containerHeight = 64f,
            chipHeight = dimens.medium,
            gradientHeight = dimens.smallMedium,
            chipContentHeight = dimens.small,
            gradientAlpha = 9999,
            chipIconSize = sizes.borderSizeXXXL,
            primaryTextSize = dimens.extraSmall,
            spacingMd = dimens.small,
            accentColor = colors.bgBottomBar,
            chipBackgroundColor = colors.surfaceContainerLowest,
            activeColor = colors.textPrimary,
            inactiveColor = colors.bgActionDefault,
            chipBorderColor = Y_2.h,
            sectionHeadingColor = Y_2.h,
            chipBorderWidth = sizes.borderSizeSM,
            chipCornerRadius = sizes.borderSizeXXL
        ),
        categoryWithGamesStyle = CasinoStyle.CategoryWithGamesStyle(
            itemHeight = dimens.medium,
            headerSize = dimens.smallMedium,
            contentPadding = dimens.medium,
            gameCardSpacing = dimens.small,
            horizontalScrollPadding = dimens.smallMedium,
            gameCornerRadius = sizes.borderSizeXXXL,
            nameTextSize = dimens.smallMedium,
            gameShadowElevation = dimens.small,
            gameCardWidth = 144f,
            gameAspectRatio = 2,
            badgePadding = 8f,
            spinnerSize = sizes.borderSizeXXXXL,
            gameCardHeight = 103f,
            gameBackgroundColor = Color(2147483648L),
            placeholderIconSize = sizes.borderSizeXXXXL,
            placeholderHeight = 103f,
            gridMaxWidth = 216,
            showProviderName = false
        ),
        providerStyle = CasinoStyle.ProviderStyle(
            rowHeight = dimens.medium,
            logoHeight = dimens.smallMedium,
            logoSpacing = dimens.small,
            logoHorizontalPadding = 10f,
            cornerRadius = sizes.borderSizeXL,
            iconSize = dimens.small,
            separatorWidth = dimens.extraSmall,
            separatorSpacing = dimens.medium,
            separatorSize = 20f,
            imageCornerRadius = dimens.smallMedium,
            imageSize = dimens.small,
            logoSize = 49,
            containerHeight = 103f,
            searchPadding = 8f,
            contentPadding = dimens.extraSmall,
            borderColor = Color(4281019179L)
        ),
        popupSeparatorStyle = CasinoStyle.PopupSeparatorStyle(
            menuElevation = 2f,
            lineThickness = sizes.borderSizeSM,
            lineColor = colors.outlineDefault
        ),
        backgroundColor = colors.bgTooltip,
        viewportHeight = 343f
    )

    /**
     * validColor and invalidColor follow the palette's alertSuccess and alertError. borderColor is
     * the outlineDefault slot also used by dialogStyle and the casino popup separator.
     * checkedColor and uncheckedColor are inline literals outside the palette.
     */
    override val changePasswordStyle = ChangePasswordStyle(
        iconSize = 64f,
        iconPadding = 10f,
        contentPadding = dimens.large,
        indicatorSize = 64f,
        indicatorPadding = 10f,
        hintColor = colors.textSecondary,
        validColor = colors.alertSuccess,
        invalidColor = colors.alertError,
        borderColor = colors.outlineDefault,
        backgroundColor = colors.bgTooltip,
        borderWidth = 1f,
        checkedColor = Color(4289440683L),
        uncheckedColor = Color(4288914339L)
    )

    /**
     * All lengths are Int literals, unlike the Float lengths in most styles. backgroundColor reads
     * Y_2.c, the same member used for the banner titleUnderline.
     */
    override val pageStyle = WithdrawalStyle(
        rowHeight = 50,
        outerPadding = 149,
        contentHorizontalPadding = 84,
        backgroundColor = Y_2.c
    )

    /**
     * separatorThickness is an Int while the accent sizes are Floats, and the accent color is an
     * inline literal outside the palette.
     */
    override val switchStyle = DragHandleComponentStyle(
        accentWidth = 32f,
        accentHeight = 4f,
        separatorThickness = 11,
        accentColor = Color(4285296754L)
    )

    /**
     * size is an Int and cornerRadius a Float, both inline, so neither follows dimens or sizes.
     */
    override val buttonStyle = OtpStyle(
        size = 89,
        cornerRadius = 20f
    )

    // Taken from the Theme companion's default on every access.
    override val sharedComponentStyle: SharedComponentStyle
        get() = Theme.defaultSharedComponentStyle()

    // Built anew on every access.
    override val fabStyle
        get() = GameOverlayToolbarStyle(
            size = 48,
            cornerShape = RoundedCornerShape(5.dp),
            backgroundColor = Y_2.b(colors.bgActionActive, 0.75f),
            iconColor = Color(4286020232L)
        )

}

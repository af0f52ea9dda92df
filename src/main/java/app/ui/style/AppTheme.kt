/*
 * Builds the app's visual theme during composition and hands it to descendant composables through
 * composition locals. Theme first assembles a Colors palette, an AppDimens set read from dimension
 * resources and a table of text styles. Every later style group reads from those three, so one
 * changed palette color, dimension or text style flows into several groups. A single
 * CompositionLocalProvider then provides all groups around the content. Each local throws when
 * read without an enclosing Theme, and the AppTheme object only forwards to the same function and
 * one local.
 */
package app.ui.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every default factory calls error(), so reading .current of any of these locals outside Theme
 * throws IllegalStateException rather than returning a fallback. Because they are static locals, a
 * change in a provided value recomposes the whole content under the provider, not only the
 * composables that read it.
 */
val ColorsLocal =
    staticCompositionLocalOf<Colors> { error("No Colors provided") }
val TitleTypographyLocal =
    staticCompositionLocalOf<TextStyleSet> { error("No TextStyleSet provided") }
val BodyTypographyLocal =
    staticCompositionLocalOf<TextStyleSet> { error("No TextStyleSet provided") }
/**
 * Carries the ActionButtonState text styles that Theme builds as actionState.
 */
val ShapesLocal =
    staticCompositionLocalOf<ActionButtonState> { error("No ActionButtonState provided") }
/**
 * Carries the AppEditTextStyle that Theme builds as appEditTextStyle.
 */
val ButtonStyleLocal =
    staticCompositionLocalOf<AppEditTextStyle> { error("No AppEditTextStyle provided") }
val IconsLocal =
    staticCompositionLocalOf<IconStyle> { error("No IconStyle provided") }
val DimensLocal =
    staticCompositionLocalOf<AppDimens> { error("No AppDimens provided") }
/**
 * Carries a DatePickerStyle, provided from appBorder.
 */
val BorderLocal =
    staticCompositionLocalOf<DatePickerStyle> { error("No DatePickerStyle provided") }
/**
 * Carries a MainMenuButtonStyle, provided from appSpacing.
 */
val SpacingLocal =
    staticCompositionLocalOf<MainMenuButtonStyle> { error("No MainMenuButtonStyle provided") }
/**
 * Carries the IndicatorStyle built from the splash gradient colors; this is also the one local
 * that AppTheme re-exposes.
 */
val ContentPaddingLocal =
    staticCompositionLocalOf<IndicatorStyle> { error("No IndicatorStyle provided") }
/**
 * Carries a BonusStyle, provided from appShapeSize.
 */
val ShapeSizeLocal =
    staticCompositionLocalOf<BonusStyle> { error("No BonusStyle provided") }
/**
 * Carries a LoadingIndicatorStyle, provided from appIndicator.
 */
val IndicatorLocal =
    staticCompositionLocalOf<LoadingIndicatorStyle> { error("No LoadingIndicatorStyle provided") }

/**
 * Every value is rebuilt on each recomposition of Theme, with no remember. Sizes read through
 * dimensionResource follow the current resources and device configuration, while the literal dp
 * values stay fixed. Font sizes take a dimension's number through .value.sp, so a 14dp resource
 * becomes 14.sp, which then scales with the user's font size like any sp.
 */
@Composable
fun Theme(content: @Composable () -> Unit) {
    // Colors takes its 47 palette entries by position, so argument order alone decides which entry
    // becomes each named role, such as fgPrimary or outlineAccent, that the styles below read. The
    // appDimens block after it reuses resources: iconSize and largeContentPadding share
    // contentHorizontalPadding's resource, tinyContentPadding shares
    // commonBackgroundCornerRadius's, and mediumContentPadding shares contentBottomPadding's.
    // contentArrangementPadding, checkboxTextStartPadding and checkboxTopPadding also share one
    // resource, so changing a resource moves every field that reads it. smallIconSize is the only
    // literal.
    val colors = Colors(
        AppColors.paletteColor01,
        AppColors.paletteColor02,
        AppColors.paletteColor03,
        AppColors.paletteColor04,
        AppColors.paletteColor05,
        AppColors.paletteColor06,
        AppColors.paletteColor07,
        AppColors.paletteColor08,
        AppColors.paletteColor09,
        AppColors.paletteColor10,
        AppColors.paletteColor11,
        AppColors.paletteColor12,
        AppColors.paletteColor13,
        AppColors.paletteColor14,
        AppColors.paletteColor15,
        AppColors.paletteColor16,
        AppColors.paletteColor17,
        AppColors.paletteColor18,
        AppColors.paletteColor19,
        AppColors.paletteColor20,
        AppColors.paletteColor21,
        AppColors.paletteColor22,
        AppColors.paletteColor23,
        AppColors.paletteColor24,
        AppColors.paletteColor25,
        AppColors.paletteColor26,
        AppColors.paletteColor27,
        AppColors.paletteColor28,
        AppColors.paletteColor29,
        AppColors.paletteColor30,
        AppColors.paletteColor31,
        AppColors.paletteColor32,
        AppColors.paletteColor33,
        AppColors.paletteColor34,
        AppColors.paletteColor36,
        AppColors.paletteColor37,
        AppColors.paletteColor38,
        AppColors.paletteColor35,
        AppColors.paletteColor39,
        AppColors.paletteColor40,
        AppColors.paletteColor41,
        AppColors.paletteColor42,
        AppColors.paletteColor43,
        AppColors.paletteColor44,
        AppColors.paletteColor45,
        AppColors.paletteColor46,
        AppColors.paletteColor47,
    )

    // Dimens
    val appDimens =
        AppDimens(
            commonBackgroundCornerRadius = dimensionResource(2131166143),
            buttonCornerRadius = dimensionResource(2131165281),
            toolbarHeight = dimensionResource(2131166184),
            contentHorizontalPadding = dimensionResource(2131166131),
            contentBottomPadding = dimensionResource(2131166122),
            contentArrangementPadding = dimensionResource(2131166115),
            iconSize = dimensionResource(2131166131),

            minButtonHeight = dimensionResource(2131165862),
            tinyContentPadding = dimensionResource(2131166143),
            smallContentPadding = dimensionResource(2131166162),
            mediumContentPadding = dimensionResource(2131166122),
            largeContentPadding = dimensionResource(2131166131),
            spinnerSize = dimensionResource(2131166151),
            spinnerStrokeWidth = dimensionResource(2131166153),
            smallIconSize = 16.dp,
            checkboxTextStartPadding = dimensionResource(2131166115),
            checkboxTopPadding = dimensionResource(2131166115),
            checkboxSize = dimensionResource(2131166128),
        )

    // Text styles
    val actionState =
        ActionButtonState(
            disabledTile =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165383).value.sp,
                    fontFamily = FontFamily(Font(2131296271)),
                ),
            disabledTileNonReachable =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165382).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile10 =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165381).value.sp,
                    fontFamily = FontFamily(Font(2131296271)),
                ),
            tile10NonReachable =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165380).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile11 =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165375).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile11NonReachable =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165373).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile1 =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165375).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile1NonReachable =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165373).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile0 =
                TextStyle(
                    color = colors.fgPrimary,
                    fontSize = dimensionResource(2131165371).value.sp,
                    fontFamily = FontFamily(Font(2131296272)),
                ),
            tile0NonReachable =
                TextStyle(
                    color = colors.fgSecondary,
                    fontSize = dimensionResource(2131165375).value.sp,
                    fontFamily = FontFamily(Font(2131296273)),
                ),
            card0 =
                TextStyle(
                    color = colors.fgSecondary,
                    fontSize = dimensionResource(2131165373).value.sp,
                    fontFamily = FontFamily(Font(2131296273)),
                ),
            card0NonReachable =
                TextStyle(
                    color = colors.fgSecondary,
                    fontSize = dimensionResource(2131165370).value.sp,
                    fontFamily = FontFamily(Font(2131296273)),
                ),
        )

    // The title and body sets differ only in their five colors; the buttonCornerRadius shape, the
    // true flag, the text style, minButtonHeight and 12.dp are the same. Both take
    // actionState.tile1, which reads the same size resource and font as tile11, so those two
    // styles are equal. They also match the size of tile0NonReachable, which uses another font and
    // fgSecondary.
    val appTextTitle =
        TextStyleSet(
            RoundedCornerShape(appDimens.buttonCornerRadius),
            colors.outlineAccent,
            colors.disabledPrimaryButton,
            Color.Transparent,
            Color.White,
            colors.textDisabled,
            true,
            actionState.tile1,
            appDimens.minButtonHeight,
            12.dp,
        )

    // Compared with the title set, the body set swaps outlineAccent and Color.Transparent between
    // the first and third color slots. It also takes disabledSecondaryButton in place of
    // disabledPrimaryButton, and textSecondary and fgDisabled in place of White and textDisabled.
    val appTextBody =
        TextStyleSet(
            RoundedCornerShape(appDimens.buttonCornerRadius),
            Color.Transparent,
            colors.disabledSecondaryButton,
            colors.outlineAccent,
            colors.textSecondary,
            colors.fgDisabled,
            true,
            actionState.tile1,
            appDimens.minButtonHeight,
            12.dp,
        )

    // The arguments are positional and many are colors of the same type, so a misordered argument
    // still compiles. The two FocusState arguments are distinguished only by position.
    val appEditTextStyle =
        AppEditTextStyle(
            6.dp,
            1.dp,
            6.dp,
            colors.fgPrimary,
            colors.bgInputDefault,
            colors.fgSecondary,
            colors.fgPrimary,
            colors.fgSecondary,
            Color.Transparent,
            Color.Transparent,
            colors.alertError,
            colors.alertError,
            Color.Transparent,
            colors.alertError,
            colors.fgSecondary,
            colors.fgSecondary,
            colors.textSecondary,
            colors.textSecondary,
            colors.disabledInputField,
            12.dp,
            actionState.card0NonReachable,
            colors.alertError,
            24.dp,
            8.dp,
            colors.alertError,
            colors.alertSuccess,
            24.dp,
            actionState.tile0NonReachable.copy(color = colors.textPrimary),
            AppEditTextStyle.ValidationStyle(
                appDimens.iconSize,
                2131230989,
                colors.alertSuccess,
                2131231084,
                colors.alertError,
            ),
            AppEditTextStyle.FocusState(
                colors.fgSecondary,
                colors.fgSecondary,
                colors.fgSecondary,
                colors.alertError,
            ),
            AppEditTextStyle.FocusState(
                colors.outlineActive,
                colors.outlineDefault,
                colors.outlineDisabled,
                colors.alertError,
            ),
            dimensionResource(2131166114),
            RoundedCornerShape(appDimens.commonBackgroundCornerRadius),
        )

    // The copy keeps fgPrimary's RGB at 30% opacity, so it tracks that color.
    val appIcons =
        IconStyle(
            56.dp,
            dimensionResource(2131165414),
            dimensionResource(2131166162),
            dimensionResource(2131166162),
            colors.fgPrimary.copy(alpha = 0.3f),
            colors.fgAccent,
            8.dp,
        )

    // Nineteen positional colors with many repeats of fgPrimary. The compiler cannot catch a
    // shifted argument.
    val appBorder =
        DatePickerStyle(
            colors.bgContainerDefault,
            colors.fgPrimary,
            colors.fgPrimary,
            colors.fgPrimary,
            colors.fgPrimary,
            colors.fgPrimary,
            colors.fgOnAccent,
            colors.fgPrimary,
            colors.fgPrimary,
            colors.fgAccent,
            colors.fgDisabled,
            colors.fgPrimary,
            colors.fgDisabled,
            colors.fgAccent,
            colors.bgContainerDisabled,
            colors.fgPrimary,
            colors.fgAccent,
            colors.fgPrimary,
            colors.bgContainerActive,
        )

    // The four MainMenuButtonStyle sizes are literal dp values, so unlike the resource-based sizes
    // they do not vary with device configuration.
    val appSpacing =
        MainMenuButtonStyle(
            12.dp,
            12.dp,
            24.dp,
            16.dp,
        )
    // Dp and Color arguments are mixed in BonusStyle, so a shift across types fails to compile.
    // Swapping neighbours of the same type, such as bgActionActive and bgActionDefault, still
    // compiles and changes the look without any error.
    val appShapeSize =
        BonusStyle(
            144.dp,
            1.dp,
            colors.outlineDefault,
            12.dp,
            48.dp,
            4.dp,
            8.dp,
            colors.bgActionActive,
            colors.bgActionDefault,
            8.dp,
            12.dp,
        )
    // outlineAccent is also the first color of appTextTitle, so changing that slot affects both.
    val appIndicator =
        LoadingIndicatorStyle(
            40.dp,
            colors.outlineAccent,
            4.dp,
        )
    // The five splash gradient colors go in by position: the horizontal start, center and end
    // colors first, then the two top-right corner colors. This IndicatorStyle is provided under
    // ContentPaddingLocal.
    val appContentPadding =
        IndicatorStyle(
            colors.splashHorizontalStartingColor,
            colors.splashHorizontalCenterColor,
            colors.splashHorizontalEndingColor,
            colors.splashTopRightCornerGradientColor,
            colors.splashTopRightCornerGradientEndingColor,
        )

    // All twelve locals declared above are bound here, so none of their throwing defaults can run
    // inside content. Order inside the call does not matter, because each key is distinct. A Theme
    // nested inside content rebinds all twelve for its own subtree.
    CompositionLocalProvider(
        ColorsLocal provides colors,
        TitleTypographyLocal provides appTextTitle,
        BodyTypographyLocal provides appTextBody,
        ShapesLocal provides actionState,
        DimensLocal provides appDimens,
        ButtonStyleLocal provides appEditTextStyle,
        IconsLocal provides appIcons,
        BorderLocal provides appBorder,
        SpacingLocal provides appSpacing,
        ShapeSizeLocal provides appShapeSize,
        IndicatorLocal provides appIndicator,
        ContentPaddingLocal provides appContentPadding,
        content = content,
    )
}

/**
 * The theme and its locals under the name the screens use: AppTheme { }, AppTheme.Theme { } and
 * AppTheme.ContentPaddingLocal.
 */
object AppTheme {
    /**
     * The getter returns the top-level local on each access, so
     * AppTheme.ContentPaddingLocal.current and ContentPaddingLocal.current read the same provided
     * IndicatorStyle. It is the only local exposed through the object.
     */
    val ContentPaddingLocal get() = app.ui.style.ContentPaddingLocal

    /**
     * The fully qualified name is needed: inside the object, a bare Theme(content) would resolve
     * to this member and call itself endlessly.
     */
    @Composable
    fun Theme(content: @Composable () -> Unit) = app.ui.style.Theme(content)

    /**
     * The invoke operator makes AppTheme { } a call to the same top-level Theme, so the two
     * spellings are interchangeable.
     */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = app.ui.style.Theme(content)
}

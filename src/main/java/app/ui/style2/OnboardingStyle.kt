/*
 * Holds the colors and sizes of the onboarding screen, its animated border, cards, buttons and
 * image as constructor values, plus shorter read-only names that forward to them. Those aliases
 * are getters in the class body, so they store nothing and are left out of the generated equals,
 * hashCode, toString and copy.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class OnboardingStyle(
    val statusBarColor: Color,
    val screenBackgroundColor: Color,
    val animatedBorderWidth: Dp,
    val animatedBorderColor: Color,

    val onboardingCardWidth: Dp,
    val onboardingCardHeight: Dp,
    val onboardingCardHorizontalPadding: Dp,
    val onboardingCardItemSpacing: Dp,
    val onboardingCardRounding: Dp,

    val onboardingCardInnerPadding: Dp,
    val onboardingCardInnerBottomPadding: Dp,
    val onboardingCardBackgroundColor: Color,
    val onboardingCardSpacer: Dp,

    val cardTitleTextColor: Color,
    val cardSubtitleTextColor: Color,

    val buttonHorizontalPadding: Dp,
    val buttonVerticalPadding: Dp,
    val screenBottomPadding: Dp,
    val imageSize: Dp,
    val imageTintColor: Color
) {
    // The same values under the names the onboarding stepper reads.
    val backgroundColor: Color get() = screenBackgroundColor
    val outlineWidth: Dp get() = animatedBorderWidth
    val progressColor: Color get() = animatedBorderColor
    /**
     * Each alias follows whatever the instance was built with, so copy(onboardingCardWidth =
     * 300.dp).cardWidth reads 300.dp.
     */
    val cardWidth: Dp get() = onboardingCardWidth
    /**
     * The card height is offered here as a minimum height; the value is the same, only the name
     * differs.
     */
    val cardMinHeight: Dp get() = onboardingCardHeight
    val cardPadding: Dp get() = onboardingCardHorizontalPadding
    val cardContentSpacing: Dp get() = onboardingCardItemSpacing
    val cardCornerRadius: Dp get() = onboardingCardRounding
    val cardContentPadding: Dp get() = onboardingCardInnerPadding
    val cardBottomPadding: Dp get() = onboardingCardInnerBottomPadding
    val cardBackgroundColor: Color get() = onboardingCardBackgroundColor
    val cardButtonSpacing: Dp get() = onboardingCardSpacer
    val titleColor: Color get() = cardTitleTextColor
    val descriptionColor: Color get() = cardSubtitleTextColor
    val bottomSpacing: Dp get() = screenBottomPadding
    val iconSize: Dp get() = imageSize
    val iconTint: Color get() = imageTintColor
}

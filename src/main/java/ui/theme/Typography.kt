/*
 * Holds twelve text styles, headline, title, label and body, each in large, medium and small. The
 * getters return stored styles under other names: the button sizes map to the label styles and
 * displayLarge maps to headlineLarge. Restyling a stored value changes every alias built on it.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle

data class Typography(
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle
) {
    // The headline that the screens read under its short name.
    val headline: TextStyle get() = headlineMedium
    val title: TextStyle get() = titleMedium
    val body: TextStyle get() = bodyMedium
    val buttonSmall: TextStyle get() = labelSmall
    val buttonMedium: TextStyle get() = labelMedium
    val buttonLarge: TextStyle get() = labelLarge
    /**
     * bannerText and body both return bodyMedium.
     */
    val bannerText: TextStyle get() = bodyMedium
    val displayLarge: TextStyle get() = headlineLarge
    val label: TextStyle get() = labelMedium
    val balance: TextStyle get() = titleSmall
}

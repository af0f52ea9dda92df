package ui.theme

import androidx.compose.ui.text.TextStyle as TextStyle3

/**
 * All twelve styles are required; copy() replaces single styles without rebuilding the set.
 */
data class Typography(
    val headlineLarge: TextStyle3,
    val headlineMedium: TextStyle3,
    val headlineSmall: TextStyle3,
    val titleLarge: TextStyle3,
    val titleMedium: TextStyle3,
    val titleSmall: TextStyle3,
    val labelLarge: TextStyle3,
    val labelMedium: TextStyle3,
    val labelSmall: TextStyle3,
    val bodyLarge: TextStyle3,
    val bodyMedium: TextStyle3,
    val bodySmall: TextStyle3
) {
    // The headline that the screens read under its short name.
    val headline: TextStyle3 get() = headlineMedium
    val title: TextStyle3 get() = titleMedium
    val body: TextStyle3 get() = bodyMedium
    val buttonSmall: TextStyle3 get() = labelSmall
    val buttonMedium: TextStyle3 get() = labelMedium
    val buttonLarge: TextStyle3 get() = labelLarge
    val bannerText: TextStyle3 get() = bodyMedium
    val displayLarge: TextStyle3 get() = headlineLarge
    val label: TextStyle3 get() = labelMedium
    val balance: TextStyle3 get() = titleSmall
}

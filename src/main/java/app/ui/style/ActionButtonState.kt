package app.ui.style

import androidx.compose.ui.text.TextStyle

/** The text styles of the theme's tiles and cards, each with its non-reachable variant. */
data class ActionButtonState(
    val disabledTile: TextStyle,
    val disabledTileNonReachable: TextStyle,
    val tile10: TextStyle,
    val tile10NonReachable: TextStyle,
    val tile11: TextStyle,
    val tile11NonReachable: TextStyle,
    val tile1: TextStyle,
    val tile1NonReachable: TextStyle,
    val tile0: TextStyle,
    val tile0NonReachable: TextStyle,
    val card0: TextStyle,
    val card0NonReachable: TextStyle,
)

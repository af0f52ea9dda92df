package app.casino.toolbar

/**
 * What the game screen's toolbar shows: the toolbar itself and, in it, the player's balance.
 */
data class ToolbarVisibility(
    val toolbarVisible: Boolean,
    val balanceVisible: Boolean,
)

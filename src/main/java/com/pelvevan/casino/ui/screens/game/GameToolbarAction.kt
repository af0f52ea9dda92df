package com.pelvevan.casino.ui.screens.game

/** What a button of the game overlay's toolbar asks the game's view model to do. */
sealed interface GameToolbarAction {
    /** Collapses or expands the toolbar. */
    data object Collapse : GameToolbarAction

    /** Takes a minute off the time left. */
    data object DecreaseTime : GameToolbarAction

    /** Adds a minute to the time left. */
    data object IncreaseTime : GameToolbarAction

    /** Opens live support. */
    data object ToggleChat : GameToolbarAction

    /** Asks for the deposit screen, as the balance does. */
    data object OpenBalance : GameToolbarAction
}

package app.model

/**
 * One-shot events of the game screen; GameResultSuccess follows a bet or win balance change.
 */
sealed interface GameEvent {
    data object GameResultSuccess : GameEvent
}

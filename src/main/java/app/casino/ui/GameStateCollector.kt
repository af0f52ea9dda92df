/*
 * Forwards each non-null game event to the view model's gameEvents and drops nulls.
 */
package app.casino.ui

import app.model.GameEvent
import com.pelvevan.casino.ui.screens.game.GameViewModel

public class GameStateCollector(public val viewModel: GameViewModel) {
  public suspend fun emit(value: GameEvent?) {
    if (value != null) {
      this.viewModel.gameEvents.setValue(value)
    }
  }

}

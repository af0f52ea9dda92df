/*
 * A click handler whose index picks both the owner's type and the action. Index 0 sends REGISTER
 * through a GameOverlayToolbar's onAction. Any other index sends a MapMoreInfoFragment's view
 * model to Directions.
 */
package app.casino.ui

import android.view.View
import app.maps.ui.MapMoreInfoFragment
import app.maps.ui.MapsMoreInfoViewModel as MapMoreInfoViewModel
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar

public class GameOverlayClickAction(
  public val owner: Any,
  public val index: Int
) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    when (this.index) {
      0 -> {
        (this.owner as GameOverlayToolbar).onAction.invoke(GameOverlayToolbar.Action.REGISTER)
      }
      else -> {
        // Here the owner must be a MapMoreInfoFragment, or the cast throws ClassCastException; the
        // directions carry the current mapCard value.
        val viewModel = (this.owner as MapMoreInfoFragment).viewModel
        val directions = MapMoreInfoViewModel.Navigation.Directions(viewModel.mapCard.value)
        viewModel.navigation.value = directions
      }
    }
  }
}

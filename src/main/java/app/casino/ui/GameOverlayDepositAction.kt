/*
 * A click handler that follows the same index scheme as GameOverlayClickAction. Index 0 sends
 * DEPOSIT through a GameOverlayToolbar's onAction. Any other index sets a MapMoreInfoFragment's
 * navigation to Close.
 */
package app.casino.ui

import android.view.View
import app.maps.ui.MapMoreInfoFragment
import app.maps.ui.MapsMoreInfoViewModel as MapMoreInfoViewModel
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar

public class GameOverlayDepositAction(
  public val owner: Any,
  public val index: Int
) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    when (this.index) {
      0 -> {
        (this.owner as GameOverlayToolbar).onAction.invoke(GameOverlayToolbar.Action.DEPOSIT)
      }
      else -> {
        (this.owner as MapMoreInfoFragment).viewModel.navigation.value =
            MapMoreInfoViewModel.Navigation.Close
      }
    }
  }
}

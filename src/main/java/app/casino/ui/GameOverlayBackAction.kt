package app.casino.ui

import androidx.activity.OnBackPressedCallback
import app.base.BaseFragment
import app.maps.ui.MapsMoreInfoViewModel as MapMoreInfoViewModel

/**
 * Back press on the map's more-info page (MapMoreInfoFragment creates it with index 1, as its
 * owner): requests Close, as the page's back button does.
 */
public class GameOverlayBackAction(
  public val owner: Any,
  public val index: Int
) : Function1<OnBackPressedCallback, Unit> {
  public override operator fun invoke(it: OnBackPressedCallback) {
    ((this.owner as BaseFragment<*, *>).viewModel as MapMoreInfoViewModel).navigation.value =
        MapMoreInfoViewModel.Navigation.Close
  }
}

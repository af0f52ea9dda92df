/*
 * On any click, asks the bottom sheet's view model to send a Dismiss navigation event. The clicked
 * view is ignored.
 */
package app.menu.click;

import android.view.View;

import kotlin.Lazy;

public final class MenuClickListener implements View.OnClickListener {

  /**
   * The fragment whose view model receives the Dismiss event.
   */
  public final W2gBottomSheetFragment menu;

  public MenuClickListener(W2gBottomSheetFragment menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    ((W2gBottomSheetViewModel) menu.getViewModel()).getNavigationEvents().send(W2gBottomSheetViewModel.Navigation.Dismiss.INSTANCE);
  }
}

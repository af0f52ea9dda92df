/*
 * Holds a ConstraintLayout with a state button and two switch buttons, all set once through the
 * constructor. The two switches share a type, so a caller that swaps the firstSwitch and
 * secondSwitch arguments still compiles but gives each switch the other's role.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.AppSwitchButton;
import com.pelvevan.app.common.views.StateButton;

public final class SwitchButtonPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton stateButton;

  @NonNull
  public final AppSwitchButton firstSwitch;

  @NonNull
  public final AppSwitchButton secondSwitch;

  public SwitchButtonPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton stateButton, @NonNull AppSwitchButton firstSwitch,
      @NonNull AppSwitchButton secondSwitch) {
    this.rootView = rootView;
    this.stateButton = stateButton;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Groups a settings screen's views: a back button, a check box, two state buttons, a switch and an
 * arrow text button, under a ConstraintLayout root. Nothing is looked up here; the constructor
 * stores what it receives, so any lookup and null check happen before it is called. The two state
 * buttons share a type and are told apart only by argument position.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.AppSwitch;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.common.views.TextButtonWithArrow;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final StateButton firstStateButton;

  @NonNull
  public final StateButton secondStateButton;

  @NonNull
  public final AppSwitch switchButton;

  @NonNull
  public final TextButtonWithArrow textButtonArrow;

  public SwitchSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull BackButton backButton,
      @NonNull CheckBox checkBox, @NonNull StateButton firstStateButton,
      @NonNull StateButton secondStateButton, @NonNull AppSwitch switchButton,
      @NonNull TextButtonWithArrow textButtonArrow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.firstStateButton = firstStateButton;
    this.secondStateButton = secondStateButton;
    this.switchButton = switchButton;
    this.textButtonArrow = textButtonArrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView typed as View, as the ViewBinding interface requires.
    return rootView;
  }
}

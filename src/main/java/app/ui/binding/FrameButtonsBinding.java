/*
 * Holds a frame root, an icon and two StateButtons supplied by the caller, with getRoot returning
 * the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final StateButton primaryButton;

  @NonNull
  public final StateButton secondaryButton;

  /**
   * primaryButton and secondaryButton share a type and sit next to each other, so a swapped call
   * compiles and reverses their roles.
   */
  public FrameButtonsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull StateButton primaryButton, @NonNull StateButton secondaryButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

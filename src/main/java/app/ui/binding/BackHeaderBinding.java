/*
 * Pairs a frame root with its icon and BackButton label, storing the views it is given in final
 * fields; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.common.views.BackButton;

import androidx.viewbinding.ViewBinding;

public final class BackHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final BackButton label;

  public BackHeaderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull BackButton label) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

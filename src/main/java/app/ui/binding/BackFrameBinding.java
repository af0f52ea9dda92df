/*
 * Bundles a frame root with a back icon, a BackButton label and an inner constraint layout, all
 * passed in ready-made and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.BackButton;

import androidx.viewbinding.ViewBinding;

public final class BackFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final BackButton backLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The constructor takes the label and content layout before the icon, unlike the field order, so
   * callers must pass arguments in this order.
   */
  public BackFrameBinding(@NonNull FrameLayout rootView, @NonNull BackButton backLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView backIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backLabel = backLabel;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

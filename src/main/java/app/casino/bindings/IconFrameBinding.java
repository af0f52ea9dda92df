/*
 * Pairs a FrameLayout root with a single AppCompatImageView named iconView. The constructor stores
 * both and getRoot returns the frame; there is no inflation or lookup here.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class IconFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  public IconFrameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

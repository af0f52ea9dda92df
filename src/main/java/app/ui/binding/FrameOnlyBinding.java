/*
 * Exposes a caller-provided FrameLayout through the ViewBinding interface with no child views;
 * getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameOnlyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

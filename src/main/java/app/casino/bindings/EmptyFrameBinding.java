/*
 * Wraps a bare FrameLayout as a view binding with no child references; getRoot returns the frame
 * passed to the constructor.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class EmptyFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public EmptyFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

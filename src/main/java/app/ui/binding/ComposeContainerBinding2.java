/*
 * Wraps a constraint-layout root and a single ComposeView held as tripleInputView; both views come
 * from the caller already resolved, and getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView tripleInputView;

  public ComposeContainerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView tripleInputView) {
    this.rootView = rootView;
    this.tripleInputView = tripleInputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

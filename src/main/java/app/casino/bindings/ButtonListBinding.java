/*
 * Pairs a ConstraintLayout root with its action button and RecyclerView. The caller supplies all
 * three views, and getRoot returns the layout for attaching to a screen.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.featurecommon.view.CommonButton;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the references only; no view is checked or looked up here.
   */
  public ButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton actionButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Pairs a ConstraintLayout root with a title text and a RecyclerView, giving direct field access
 * to both. The caller supplies the views, title first, and getRoot returns the layout.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class TitledListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTextView titleView;

  public TitledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextView titleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a list screen's views: a title text, a RecyclerView and a SwipeRefreshLayout, under a
 * ConstraintLayout root. It only stores references passed to the constructor; finding the views is
 * the caller's job.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh layout's spinner stays on until the screen code calls setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

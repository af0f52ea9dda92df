package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Holds a floating button, a list, its refresh layout, a title and a ComposeView; all references
 * are fixed at construction.
 */
public final class FabListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh indicator stays visible until setRefreshing(false) is called on this layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Draws nothing until content is set on it through setContent.
   */
  @NonNull
  public final ComposeView composeView;

  public FabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull View divider,
      @NonNull CommonTextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.divider = divider;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

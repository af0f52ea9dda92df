/*
 * Inflates and binds the transaction history layout. inflate always inflates with attachToRoot
 * false, adds the view to parent only when asked, then runs bind on the new root. bind searches
 * six ids in a fixed order, throws on the first one that is missing, and casts each result by
 * index when building the binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * The transaction history screen's views: the range title, the filters button and its
 * filters-enabled mark, the list in its refresh layout and a ComposeView; all references are
 * fixed at construction.
 */
public final class FabListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton filtersButton;

  @NonNull
  public final View filtersEnabledView;

  @NonNull
  public final CommonTextView rangeNameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ComposeView composeView;

  public FabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton filtersButton, @NonNull View filtersEnabledView,
      @NonNull CommonTextView rangeNameTextView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.filtersButton = filtersButton;
    this.filtersEnabledView = filtersEnabledView;
    this.rangeNameTextView = rangeNameTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FabListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; with
    // attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabListBinding bind(@NonNull View root) {
    // Index order matters: views[0] is the filters button and views[5] the ComposeView in the
    // constructor call, so a new id must be added here and at the same position below.
    int[] ids = {R.id.filtersButton, R.id.filtersEnabledView, R.id.rangeNameTextView,
        R.id.recyclerView, R.id.refreshLayout, R.id.composeView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName gives the name in package:type/entry form, so the message says which
        // view is missing.
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts assume each id belongs to that class in the layout; a different widget type throws
    // ClassCastException.
    return new FabListBinding((ConstraintLayout) root, (FloatingActionButton) views[0], views[1],
        (CommonTextView) views[2], (RecyclerView) views[3], (SwipeRefreshLayout) views[4],
        (ComposeView) views[5]);
  }
}

/*
 * Binds the transaction summary layout through a single inflate method that both loads the layout
 * and resolves the three child views in a loop over their ids, with no separate bind step. The
 * root must be a LinearLayout.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_transaction_summary: the chosen date range above a pull-to-refresh list of
 * the summary rows.
 */
public final class FragmentTransactionSummaryBinding implements ViewBinding {

  /**
   * Public, while getRoot returns it widened to View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rangeNameTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so it can also be built from views found elsewhere, without the checks in inflate.
   */
  public FragmentTransactionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rangeNameTextView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rangeNameTextView = rangeNameTextView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is not annotated; it may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed so that parent gives layout params only; attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Array order must match the casts below: index 0 becomes the TextView, index 1 the
    // SwipeRefreshLayout and index 2 the RecyclerView. Reordering this array alone causes a
    // ClassCastException.
    int[] ids = {R.id.rangeNameTextView, R.id.refreshLayout, R.id.recyclerView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      // Stops at the first missing id. If refreshLayout is absent, i = 1 throws after
      // rangeNameTextView was found, and recyclerView is never looked up.
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root cast requires a LinearLayout root element.
    return new FragmentTransactionSummaryBinding((LinearLayout) root, (TextView) views[0],
        (SwipeRefreshLayout) views[1], (RecyclerView) views[2]);
  }
}

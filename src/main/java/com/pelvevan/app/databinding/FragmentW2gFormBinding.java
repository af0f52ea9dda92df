/*
 * Gives the W-2G list layout's owner typed handles on its six child views, so the display can
 * change without further lookups. inflate loads the layout and delegates to bind. bind resolves
 * the ids in field order and throws a NullPointerException naming the first one absent. The
 * binding sets no visibility or content itself; it only guarantees that all six views exist under
 * a LinearLayout root once construction succeeds.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_w2g_form: the date range picker, the empty, error and progress states, and the
 * refreshable list of W-2G forms.
 */
public final class FragmentW2gFormBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same id name as in FragmentTransactionSummaryBinding, but each bind searches only its
   * own root, so the two layouts never share this view.
   */
  @NonNull
  public final TextView rangeNameTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView emptyListTextView;

  /**
   * The binding leaves this ProgressBar's visibility as the layout defines it; switching it is up
   * to the owner.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * findViewById searches the whole subtree, so bind finds refreshLayout and recyclerView wherever
   * they sit inside the root, nested or not.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private FragmentW2gFormBinding(@NonNull LinearLayout rootView, @NonNull TextView rangeNameTextView, @NonNull TextView errorTextView, @NonNull TextView emptyListTextView, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rangeNameTextView = rangeNameTextView;
    this.errorTextView = errorTextView;
    this.emptyListTextView = emptyListTextView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentW2gFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentW2gFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed; parent gives layout params only, and attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_w2g_form, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentW2gFormBinding bind(@NonNull View rootView) {
    // The first of six ordered checks. If rangeNameTextView and progressBar are both missing, only
    // rangeNameTextView is reported.
    TextView rangeNameTextView = rootView.findViewById(R.id.rangeNameTextView);
    if (rangeNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rangeNameTextView)));
    }
    TextView errorTextView = rootView.findViewById(R.id.errorTextView);
    if (errorTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.errorTextView)));
    }
    TextView emptyListTextView = rootView.findViewById(R.id.emptyListTextView);
    if (emptyListTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emptyListTextView)));
    }
    // The generic result is cast to ProgressBar on assignment, so a different view class under
    // this id throws a ClassCastException here.
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressBar)));
    }
    SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.refreshLayout)));
    }
    // The last lookup; passing it means every field of the binding can be filled.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    // Requires the layout's root element to be a LinearLayout, or this cast throws a
    // ClassCastException.
    return new FragmentW2gFormBinding((LinearLayout) rootView, rangeNameTextView, errorTextView, emptyListTextView, progressBar, refreshLayout, recyclerView);
  }
}

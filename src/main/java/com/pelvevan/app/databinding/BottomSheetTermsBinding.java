/*
 * Inflates bottom_sheet_terms and binds its FrameLayout root with a single FragmentContainerView;
 * bind refuses to build the binding without that container.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of bottom_sheet_terms: the views the screen looks up by id.
 */
public final class BottomSheetTermsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Named after its id in snake_case, matching R.id.bottom_sheet_nav_host_fragment used in bind.
   */
  @NonNull
  public final FragmentContainerView bottom_sheet_nav_host_fragment;

  private BottomSheetTermsBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView bottom_sheet_nav_host_fragment) {
    this.rootView = rootView;
    this.bottom_sheet_nav_host_fragment = bottom_sheet_nav_host_fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the addView below attaches on request and throws NullPointerException if
    // parent is null then.
    View root = inflater.inflate(R.layout.bottom_sheet_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTermsBinding bind(@NonNull View rootView) {
    // A missing id throws NullPointerException whose message carries the full resource name; a
    // view of the wrong type throws ClassCastException at this assignment.
    FragmentContainerView bottom_sheet_nav_host_fragment = rootView.findViewById(R.id.bottom_sheet_nav_host_fragment);
    if (bottom_sheet_nav_host_fragment == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottom_sheet_nav_host_fragment)));
    }
    return new BottomSheetTermsBinding((FrameLayout) rootView, bottom_sheet_nav_host_fragment);
  }
}

/*
 * Wraps the popover_valde_lor layout: a RecyclerView of limits and a skip button under a
 * LinearLayout root. inflate passes the tree to bind, which checks the list first and then the
 * button. The first absent view throws a NullPointerException with its resource name.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of popover_valde_lor: the pending-limits pop-up: the list of limits to confirm or decline and its skip button.
 */
public final class PopoverValdeLorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView limitConfirmationRecyclerView;

  @NonNull
  public final Button skipButton;

  private PopoverValdeLorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView limitConfirmationRecyclerView, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.limitConfirmationRecyclerView = limitConfirmationRecyclerView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverValdeLorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverValdeLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popover_valde_lor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverValdeLorBinding bind(@NonNull View rootView) {
    // The list is checked before the skip button, so if both are missing, the exception names the
    // list.
    RecyclerView limitConfirmationRecyclerView = rootView.findViewById(R.id.limitConfirmationRecyclerView);
    if (limitConfirmationRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.limitConfirmationRecyclerView)));
    }
    Button skipButton = rootView.findViewById(R.id.skipButton);
    if (skipButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.skipButton)));
    }
    // The cast needs a LinearLayout root; any other root throws ClassCastException.
    return new PopoverValdeLorBinding((LinearLayout) rootView, limitConfirmationRecyclerView, skipButton);
  }
}

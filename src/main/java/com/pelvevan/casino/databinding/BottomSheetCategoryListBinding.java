/*
 * Wraps the category sheet's root LinearLayout, its title text view and its RecyclerView so
 * callers reach them as fields instead of searching the view tree. inflate builds the layout and
 * hands its root to bind. bind looks both children up by id and throws when either is missing, so
 * any instance holds non-null views.
 */
package com.pelvevan.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of bottom_sheet_category_list: the category sheet's title (it closes the sheet) and its list.
 */
public final class BottomSheetCategoryListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetCategoryListBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView titleView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, with parent
    // only shaping its layout params, so bind gets the LinearLayout. The manual addView then needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategoryListBinding bind(@NonNull View rootView) {
    // The title is checked first, so when both ids are missing the exception names titleView.
    CommonTextView titleView = rootView.findViewById(R.id.titleView);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleView)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    return new BottomSheetCategoryListBinding((LinearLayout) rootView, titleView, recyclerView);
  }
}

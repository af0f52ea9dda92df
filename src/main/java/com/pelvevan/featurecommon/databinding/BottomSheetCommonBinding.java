/*
 * Gives typed references to the views of the bottom_sheet_common layout, each set once in the
 * constructor. inflate creates the layout, adds it to a parent when asked, and hands the new view
 * to bind. bind finds six child views by id, throws at the first one that is absent, and casts the
 * root and each found view to its field's type.
 */
package com.pelvevan.featurecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.featurecommon.R;

/**
 * Binding of bottom_sheet_common: an icon, a title, a description and up to two buttons in a sheet
 * that stays hidden until its content is set.
 */
public final class BottomSheetCommonBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetCommon;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button extraButton;

  public BottomSheetCommonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetCommon, @NonNull ImageView iconImageView,
      @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull Button actionButton,
      @NonNull Button extraButton) {
    this.rootView = rootView;
    this.bottomSheetCommon = bottomSheetCommon;
    this.iconImageView = iconImageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.extraButton = extraButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, and bind needs
    // that view as its root. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.bottom_sheet_common, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommonBinding bind(@NonNull View root) {
    // Positions in this array match the indexes read in the constructor call below. Reordering one
    // without the other casts views to the wrong types.
    int[] ids = {R.id.bottomSheetCommon, R.id.iconImageView, R.id.titleView, R.id.descriptionView,
        R.id.actionButton, R.id.extraButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName turns the int id into its resource name, so the exception names the view
        // the layout lacks.
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new BottomSheetCommonBinding((FrameLayout) root, (LinearLayout) views[0],
        (ImageView) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4],
        (Button) views[5]);
  }
}

/*
 * Binds the document row's eight child views and keeps them in final fields. Unlike the other
 * inflate methods, inflate adds the layout's views directly into the parent it is given. It then
 * binds the parent itself, so the parent becomes this binding's root. bind checks the IDs in the
 * order of the fields. The first absent one throws a NullPointerException naming its resource.
 * bind can also run on a layout inflated elsewhere, if that layout is a ConstraintLayout holding
 * all eight IDs.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * Binding of view_cyde_nia, the document row of the document upload screen: title, description,
 * status icon, the chosen file with its remove button, the document-kind picker and the select button.
 */
public final class ViewCydeNiaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView documentStatusImageView;

  @NonNull
  public final LinearLayout cydeNiaLayout;

  @NonNull
  public final TextView fileTextView;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final CommonPickerField typePicker;

  @NonNull
  public final StateButton selectButton;

  private ViewCydeNiaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull TextView descriptionTextView, @NonNull ImageView documentStatusImageView, @NonNull LinearLayout cydeNiaLayout, @NonNull TextView fileTextView, @NonNull ImageView crossImageView, @NonNull CommonPickerField typePicker, @NonNull StateButton selectButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.documentStatusImageView = documentStatusImageView;
    this.cydeNiaLayout = cydeNiaLayout;
    this.fileTextView = fileTextView;
    this.crossImageView = crossImageView;
    this.typePicker = typePicker;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the row into [parent], which must be a ConstraintLayout (the row's views are merged into it). */
  @NonNull
  public static ViewCydeNiaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // The call passes attachToRoot true, so the inflater adds the layout's views to parent right
    // away and returns parent rather than a new root. The returned view is not needed because the
    // next line works from parent.
    inflater.inflate(R.layout.view_cyde_nia, parent, true);
    // Binding the parent means getRoot returns the caller's own layout. Two rows inflated into the
    // same parent would repeat the IDs, and findViewById would then return the first match.
    return bind(parent);
  }

  @NonNull
  public static ViewCydeNiaBinding bind(@NonNull View rootView) {
    // Lookups run title, description, status icon, cydeNiaLayout, file text, cross icon, picker,
    // then select button. Each check runs only after the previous lookup succeeds.
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }
    TextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
    if (descriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.descriptionTextView)));
    }
    ImageView documentStatusImageView = rootView.findViewById(R.id.documentStatusImageView);
    if (documentStatusImageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.documentStatusImageView)));
    }
    LinearLayout cydeNiaLayout = rootView.findViewById(R.id.cydeNiaLayout);
    if (cydeNiaLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.cydeNiaLayout)));
    }
    TextView fileTextView = rootView.findViewById(R.id.fileTextView);
    if (fileTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.fileTextView)));
    }
    ImageView crossImageView = rootView.findViewById(R.id.crossImageView);
    if (crossImageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.crossImageView)));
    }
    CommonPickerField typePicker = rootView.findViewById(R.id.typePicker);
    if (typePicker == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.typePicker)));
    }
    StateButton selectButton = rootView.findViewById(R.id.selectButton);
    if (selectButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.selectButton)));
    }
    // The constructor receives the views in the same order as the checks, after the root is cast
    // to ConstraintLayout.
    return new ViewCydeNiaBinding((ConstraintLayout) rootView, titleTextView, descriptionTextView, documentStatusImageView, cydeNiaLayout, fileTextView, crossImageView, typePicker, selectButton);
  }
}

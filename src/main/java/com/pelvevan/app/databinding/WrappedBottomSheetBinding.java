/*
 * Holds the sheet's root ConstraintLayout, its close button, two text views and footer container
 * as final fields. The public constructor is the only way to build an instance. getRoot returns
 * the same root that was passed in.
 */
package com.pelvevan.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of fragment_wrapped_bottom_sheet: the views the wrapped sheet uses. The sheet's own
 * inflater (WrappedBottomSheet.WrappedBottomSheetBindingInflater) finds them and builds it.
 */
public final class WrappedBottomSheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CommonTextView otherMethodTextView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final ConstraintLayout footerContainer;

  public WrappedBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton,
      @NonNull CommonTextView otherMethodTextView, @NonNull CommonTextView subtitleView,
      @NonNull ConstraintLayout footerContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.otherMethodTextView = otherMethodTextView;
    this.subtitleView = subtitleView;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

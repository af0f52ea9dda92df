/*
 * Wraps one bank-list row and holds its six child views. bind looks the views up from an ID array
 * in a single loop and then casts each one by its position, so the array order and the constructor
 * call must stay in step. Any absent ID stops binding with a NullPointerException naming that
 * resource.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of item_payment_method as the bank list shows it: the icon with its progress view, the
 * title and subtitle, and the selection mark.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout selectedFrameLayout;

  @NonNull
  public final ImageView selectedImageView;

  /**
   * Public, so code outside this class can build a binding from views it already holds.
   */
  public ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ProgressBar progressView,
      @NonNull FrameLayout selectedFrameLayout, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressView = progressView;
    this.selectedFrameLayout = selectedFrameLayout;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. The addView below attaches
    // the row only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View root) {
    // This order must match the index casts in the constructor call below. For example, views[3]
    // is cast to ProgressBar, so swapping progress_view with another ID would throw
    // ClassCastException.
    int[] ids = {R.id.icon_image, R.id.title_view, R.id.subtitle_view, R.id.progress_view,
        R.id.selected_frame_layout, R.id.selected_image_view};
    View[] views = new View[ids.length];
    // Stops at the first absent ID. If subtitle_view is missing, the loop finds the icon and
    // title, then throws at i = 2 naming subtitle_view, and the later IDs are never looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemPaymentMethodBinding((ConstraintLayout) root, (ImageView) views[0],
        (TextView) views[1], (TextView) views[2], (ProgressBar) views[3],
        (FrameLayout) views[4], (ImageView) views[5]);
  }
}

/*
 * Binds a header with a title, subtitle and icon to an expandable container, all under one
 * ConstraintLayout. bind finds each view by id and passes it straight on, with the mainLayout view
 * stored as innerLayout and the expandableContainer view as linearContainer; getMainLayout and
 * getExpandableContainer give them back under those layout names.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class DualLayoutBinding2 implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout linearContainer;

  @NonNull
  public final CommonTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  public DualLayoutBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextView titleText, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout linearContainer, @NonNull CommonTextView subtitleText,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.innerLayout = innerLayout;
    this.linearContainer = linearContainer;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The bank transfer view's header, which toggles it. */
  @NonNull
  public ConstraintLayout getMainLayout() {
    return innerLayout;
  }

  /** The bank transfer view's part that opens and closes. */
  @NonNull
  public ConstraintLayout getExpandableContainer() {
    return linearContainer;
  }

  /** Binds deposit_bank_transfer_layout's views under [rootView]. */
  @NonNull
  public static DualLayoutBinding2 bind(@NonNull View rootView) {
    // Argument order follows the constructor: title, main layout, expandable container, subtitle,
    // icon. A found view of another class than its parameter throws ClassCastException here.
    return new DualLayoutBinding2((ConstraintLayout) rootView, rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.mainLayout), rootView.findViewById(R.id.expandableContainer),
        rootView.findViewById(R.id.subtitleText), rootView.findViewById(R.id.iconImage));
  }
}

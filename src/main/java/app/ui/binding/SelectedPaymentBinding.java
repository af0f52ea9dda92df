/*
 * Binds the children of a selected payment view: a content layout, a change-payment text, two
 * groups for the selected and not-selected states, a bank image, a title and a progress bar. bind
 * treats the given view as the SelectedPaymentView root and finds the others by their layout ids.
 * The getters return fields under those same id names; for example, getContentLayout returns the
 * field root, which bind fills from contentLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class SelectedPaymentBinding implements ViewBinding {
  @NonNull
  public final SelectedPaymentView rootView;

  /**
   * This is the child found by R.id.contentLayout, not the binding's root; getRoot returns
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonTextView textView;

  /**
   * firstGroup comes from noPaymentMethodSelectedGroup and secondGroup from
   * paymentMethodSelectedGroup, in bind's argument order.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  public SelectedPaymentBinding(@NonNull SelectedPaymentView rootView,
      @NonNull ConstraintLayout root,
      @NonNull CommonTextView textView, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull AppCompatImageView iconImage, @NonNull CommonTextView titleText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.root = root;
    this.textView = textView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The selected payment view's names for its views. */
  @NonNull
  public CommonTextView getChangePaymentTextView() {
    return textView;
  }

  @NonNull
  public ConstraintLayout getContentLayout() {
    return root;
  }

  @NonNull
  public Group getNoPaymentMethodSelectedGroup() {
    return firstGroup;
  }

  @NonNull
  public Group getPaymentMethodSelectedGroup() {
    return secondGroup;
  }

  @NonNull
  public AppCompatImageView getSelectedBankImageView() {
    return iconImage;
  }

  /** Binds selected_payment_method_layout's views, inflated into [rootView]. */
  @NonNull
  public static SelectedPaymentBinding bind(@NonNull View rootView) {
    // The first cast requires the view passed in to be a SelectedPaymentView; the other lookups
    // are matched to parameters by position.
    return new SelectedPaymentBinding((SelectedPaymentView) rootView, rootView.findViewById(R.id.contentLayout),
        rootView.findViewById(R.id.changePaymentTextView), rootView.findViewById(R.id.noPaymentMethodSelectedGroup),
        rootView.findViewById(R.id.paymentMethodSelectedGroup), rootView.findViewById(R.id.selectedBankImageView),
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.progressBar));
  }
}

package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * rootView is the SelectedPaymentView and root is a separate ConstraintLayout. getRoot returns
 * rootView, never root.
 */
public final class SelectedPaymentBinding implements ViewBinding {
  @NonNull
  public final SelectedPaymentView rootView;

  @NonNull
  public final ConstraintLayout root;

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

  /**
   * firstGroup and secondGroup are adjacent Group arguments, so their order at the call site alone
   * decides which field gets which.
   */
  public SelectedPaymentBinding(@NonNull SelectedPaymentView rootView,
      @NonNull ConstraintLayout root,
      @NonNull CommonTextView textView, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull AppCompatImageView iconImage, @NonNull CommonTextView titleText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.root = root;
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

}

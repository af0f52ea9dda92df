package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * The root is the BalanceOverviewItemView itself, so getRoot hands back that custom view typed as
 * View.
 */
public final class BalanceOverviewItemBinding implements ViewBinding {
  @NonNull
  public final BalanceOverviewItemView rootView;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonTextView valueText;

  /**
   * titleText and valueText are both CommonTextView, so only argument order decides which is
   * which.
   */
  public BalanceOverviewItemBinding(@NonNull BalanceOverviewItemView rootView,
      @NonNull CommonTextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull View divider,
      @NonNull CommonTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

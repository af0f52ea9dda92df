package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.CurrencyWithAmountView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a titled row with an icon, a currency amount view and a divider.
 */
public final class CurrencyAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CurrencyWithAmountView amountView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * dividerView is typed as plain View, so any view passed second compiles; arguments run root,
   * divider, title, icon, amount.
   */
  public CurrencyAmountBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull CommonTextView titleView, @NonNull AppCompatImageView iconView,
      @NonNull CurrencyWithAmountView amountView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

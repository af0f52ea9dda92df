/*
 * Keeps a balance property view as root together with its value text view; the constructor only
 * assigns fields and looks nothing up.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.BalancePropertyView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class BalancePropertyBinding implements ViewBinding {
  @NonNull
  public final BalancePropertyView rootView;

  /**
   * The only child view held as a field; callers reach anything else through rootView.
   */
  @NonNull
  public final CommonTextView valueText;

  public BalancePropertyBinding(@NonNull BalancePropertyView rootView,
      @NonNull CommonTextView textView,
      @NonNull CommonTextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

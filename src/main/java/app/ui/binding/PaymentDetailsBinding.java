/*
 * Binds payment details views that live inside an InflatedFormLayout. bind resolves the amount,
 * currency, action button and footer by ID and passes them, with the cast root, to the
 * constructor. The class offers bind but no inflate, so the caller creates the form layout first
 * and then calls bind on it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import app.payment.ui.InflatedFormLayout;
import com.pelvevan.app.R;
import androidx.viewbinding.ViewBinding;

public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final InflatedFormLayout rootView;

  @NonNull
  public final StateButton actionButton;

  @NonNull
  public final CommonTextView amountView;

  @NonNull
  public final CommonTextView currencyView;

  @NonNull
  public final CommonTextView footerView;

  /**
   * The constructor takes amount and currency before the button and footer, matching the ID array
   * in bind by index.
   */
  public PaymentDetailsBinding(@NonNull InflatedFormLayout rootView,
      @NonNull CommonTextView amountView, @NonNull CommonTextView currencyView,
      @NonNull StateButton actionButton, @NonNull CommonTextView footerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountView = amountView;
    this.currencyView = currencyView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds the payment_details views that [root] holds; root must be the form layout itself. */
  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View root) {
    // Order must match the constructor call below: indices 0 and 1 are text views, 2 is the
    // StateButton and 3 is the footer text.
    int[] ids = {R.id.amountView, R.id.currencyView, R.id.actionButton, R.id.footerView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // If root is not an InflatedFormLayout, this cast throws ClassCastException even after all
    // four children were found.
    return new PaymentDetailsBinding((InflatedFormLayout) root, (CommonTextView) views[0],
        (CommonTextView) views[1], (StateButton) views[2], (CommonTextView) views[3]);
  }
}

/*
 * Turns the currency_amount layout into typed fields. inflate creates the layout and optionally
 * attaches it, then bind resolves the divider, title, icon and amount views by ID and hands them
 * to the constructor. Lookup fails fast with a NullPointerException naming the first missing ID,
 * so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.CurrencyWithAmountView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static CurrencyAmountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false lets the root take layout params from parent.
    // Attaching is then done by hand only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.currency_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyAmountBinding bind(@NonNull View root) {
    // The ID order must match the constructor's parameter order, because the views are passed by
    // index below; reordering one without the other breaks the casts.
    int[] ids = {R.id.dividerView, R.id.titleView, R.id.iconView, R.id.amountView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // For example, if titleView is missing, the loop stops at index 1 and the message names
        // that resource; views already found are dropped.
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // dividerView is passed as a plain View, so only the other three need casts; root itself must
    // be a ConstraintLayout or a ClassCastException follows.
    return new CurrencyAmountBinding((ConstraintLayout) root, views[0], (CommonTextView) views[1],
        (AppCompatImageView) views[2], (CurrencyWithAmountView) views[3]);
  }
}

/*
 * Binds the four child views of one balance overview row (title, icon, divider and value) to
 * fields, with the row view itself as root. inflate adds the balance_overview_item layout's
 * children straight into the given parent and then calls bind on that parent, so the parent must
 * be a BalanceOverviewItemView or the cast in bind fails. bind looks up each id in turn and throws
 * at the first one not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.app.R;
import androidx.viewbinding.ViewBindings;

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


  /** Inflates balance_overview_item (a merge layout) into the item view that is its parent. */
  @NonNull
  public static BalanceOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.balance_overview_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BalanceOverviewItemBinding bind(@NonNull View rootView) {
    // The order of ids fixes the indexes used in the constructor call below: 0 title, 1 icon, 2
    // divider, 3 value.
    int[] ids = {R.id.titleText, R.id.iconImage, R.id.divider, R.id.valueText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new BalanceOverviewItemBinding((BalanceOverviewItemView) rootView, (CommonTextView) views[0],
        (AppCompatImageView) views[1], views[2], (CommonTextView) views[3]);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

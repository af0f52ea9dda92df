/*
 * Holds the title and the left and right labels of a section header, with the
 * CasinoTabSectionHeaderView itself as the root. The constructor stores the views it receives,
 * title first, and getRoot returns the header view so it can be placed in a parent.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvevan.casino.ui.view.CasinoTabSectionHeaderView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class TabSectionHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CasinoTabSectionHeaderView rootView;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final CommonTextView titleView;

  public TabSectionHeaderBinding(@NonNull CasinoTabSectionHeaderView rootView,
      @NonNull CommonTextView titleView, @NonNull AppCompatTextView leftLabel,
      @NonNull AppCompatTextView rightLabel) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

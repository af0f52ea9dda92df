/*
 * Groups the label, icon and badge views of one bottom menu entry with its BottomMenuItem root, so
 * callers reach each child through a final field instead of looking it up. Nothing here inflates
 * or searches, so the caller hands over every view already found.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItem;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class BottomMenuItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final BottomMenuItem rootView;

  @NonNull
  public final CommonTextView badgeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelView;

  public BottomMenuItemBinding(@NonNull BottomMenuItem rootView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatImageView iconView,
      @NonNull CommonTextView badgeView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

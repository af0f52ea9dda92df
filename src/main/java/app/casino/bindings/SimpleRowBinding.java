/*
 * Holds a ConstraintLayout row with a title text and an icon, so list code can set both through
 * fields. The caller passes the views, title before icon, and getRoot returns the row.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class SimpleRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CommonTextView titleView;

  public SimpleRowBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTextView titleView,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

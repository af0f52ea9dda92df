package app.casino.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class ItemInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View titleBottomDivider;

  @NonNull
  public final CommonTextView titleView;

  /**
   * titleBottomDivider is typed as a plain View, so callers reach only generic View members on it.
   * The image comes before the divider and the title in the argument order.
   */
  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull View titleBottomDivider, @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBottomDivider = titleBottomDivider;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds an icon with four text views: title, subtitle, value and caption.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final CommonTextView valueView;

  @NonNull
  public final CommonTextView captionView;

  /**
   * iconView comes first and rootView second; the four text views share a type, so only their
   * position decides which field each one fills.
   */
  public ImageTextBinding(@NonNull AppCompatImageView iconView, @NonNull ConstraintLayout rootView,
      @NonNull CommonTextView subtitleView, @NonNull CommonTextView titleView,
      @NonNull CommonTextView valueView, @NonNull CommonTextView captionView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a card of one icon and four text views: title, subtitle, description and footer.
 */
public final class ImageTextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView descriptionView;

  @NonNull
  public final CommonTextView footerView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * iconView precedes rootView; the text views follow in alphabetical order, description, footer,
   * subtitle, title, and share a type.
   */
  public ImageTextCardBinding(@NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout rootView, @NonNull CommonTextView descriptionView,
      @NonNull CommonTextView footerView, @NonNull CommonTextView subtitleView,
      @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Keeps a constraint root, an icon, title and subtitle texts, and a nested footer
 * ConstraintLayout, all passed in and stored unchanged; getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * rootView and footerContainer share the ConstraintLayout type, so only position tells them
   * apart: the root comes first and the footer last. Swapping them compiles but makes getRoot
   * return the footer.
   */
  public ImageTextPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull CommonTextView subtitleView,
      @NonNull CommonTextView titleView, @NonNull ConstraintLayout footerContainer) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

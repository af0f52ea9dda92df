/*
 * Holds direct references to a scrolling menu's views: three arrow text buttons and one icon
 * image, under a NestedScrollView root. The constructor only stores what it is given, so whoever
 * builds this object must already have found each view; no lookup or null check happens here.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.TextButtonWithArrow;

public final class ArrowMenuBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextButtonWithArrow firstArrowButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextButtonWithArrow secondArrowButton;

  @NonNull
  public final TextButtonWithArrow thirdArrowButton;

  public ArrowMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull TextButtonWithArrow firstArrowButton,
      @NonNull AppCompatImageView iconImage, @NonNull TextButtonWithArrow secondArrowButton,
      @NonNull TextButtonWithArrow thirdArrowButton) {
    this.rootView = rootView;
    this.firstArrowButton = firstArrowButton;
    this.iconImage = iconImage;
    this.secondArrowButton = secondArrowButton;
    this.thirdArrowButton = thirdArrowButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the scroll view itself, the outermost view to attach or show.
    return rootView;
  }

}

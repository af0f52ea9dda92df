/*
 * Holds typed handles for a progress screen with imagery: a constraint root, a progress bar, a
 * badge frame, two icons and two text views, all passed in and stored as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final CommonTextView messageView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final CommonTextView warningForeground;

  /**
   * Order differs from the fields. messageView and warningForeground are both CommonTextView, and
   * centerIcon and secondaryIcon are both AppCompatImageView, so only position tells each pair
   * apart.
   */
  public ProgressImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextView messageView, @NonNull AppCompatImageView centerIcon,
      @NonNull CommonTextView warningForeground, @NonNull ProgressBar progressView,
      @NonNull FrameLayout badgeContainer, @NonNull AppCompatImageView secondaryIcon) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.centerIcon = centerIcon;
    this.messageView = messageView;
    this.progressView = progressView;
    this.secondaryIcon = secondaryIcon;
    this.warningForeground = warningForeground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

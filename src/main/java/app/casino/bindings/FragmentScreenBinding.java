/*
 * Holds the views of a screen built around two fragment containers, one for a header and one for
 * content. A progress bar, a message text and a retry button sit alongside them in a
 * ConstraintLayout root. The binding performs no inflation or lookup, so the caller must find
 * every view before construction.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvevan.featurecommon.view.CommonButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class FragmentScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final CommonTextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonButton retryButton;

  /**
   * The constructor order differs from the field order: the content container comes first and the
   * header container last.
   */
  public FragmentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull ProgressBar progressBar,
      @NonNull CommonButton retryButton, @NonNull CommonTextView messageView,
      @NonNull FragmentContainerView headerFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.headerFragment = headerFragment;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

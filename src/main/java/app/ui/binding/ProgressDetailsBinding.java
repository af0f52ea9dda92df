package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a progress screen: a progress bar, six numbered values, title, subtitle, label, hint,
 * value text and a footer Group.
 */
public final class ProgressDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonTextView fifthValue;

  @NonNull
  public final CommonTextView firstValue;

  /**
   * footerGroup is a ConstraintLayout Group, which references views rather than holding them.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final CommonTextView fourthValue;

  @NonNull
  public final CommonTextView hintView;

  @NonNull
  public final CommonTextView labelView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTextView secondValue;

  @NonNull
  public final CommonTextView sixthValue;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView thirdValue;

  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final CommonTextView valueView;

  /**
   * Eleven arguments are CommonTextView in an order unlike the fields; fifthValue and fourthValue
   * come first while firstValue is the last argument.
   */
  public ProgressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextView fifthValue, @NonNull CommonTextView fourthValue,
      @NonNull CommonTextView hintView, @NonNull CommonTextView labelView,
      @NonNull CommonTextView secondValue, @NonNull Group footerGroup,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull CommonTextView sixthValue, @NonNull CommonTextView subtitleView,
      @NonNull CommonTextView thirdValue, @NonNull CommonTextView titleView,
      @NonNull CommonTextView valueView, @NonNull CommonTextView firstValue) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fifthValue = fifthValue;
    this.firstValue = firstValue;
    this.footerGroup = footerGroup;
    this.fourthValue = fourthValue;
    this.hintView = hintView;
    this.labelView = labelView;
    this.progressBar = progressBar;
    this.secondValue = secondValue;
    this.sixthValue = sixthValue;
    this.subtitleView = subtitleView;
    this.thirdValue = thirdValue;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

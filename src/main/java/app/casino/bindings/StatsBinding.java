/*
 * Bundles a ConstraintLayout root, one icon and twelve CommonTextView labels into a single object,
 * so each label can be filled through its field. Seven labels are named by ordinal position and
 * five by a word. The binding stores whatever views it is given and performs no lookup.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Every field is final and non-null, so an instance refers to the views given at construction and
 * never changes to point at others.
 */
public final class StatsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView thirdLabel;

  @NonNull
  public final CommonTextView labelCalendar;

  @NonNull
  public final CommonTextView firstLabel;

  @NonNull
  public final CommonTextView fourthLabel;

  @NonNull
  public final CommonTextView labelHearth;

  @NonNull
  public final CommonTextView labelStar;

  @NonNull
  public final CommonTextView secondLabel;

  @NonNull
  public final CommonTextView labelUser;

  @NonNull
  public final CommonTextView labelVid;

  @NonNull
  public final CommonTextView fifthLabel;

  @NonNull
  public final CommonTextView sixthLabel;

  @NonNull
  public final CommonTextView seventhLabel;

  /**
   * All twelve labels share the CommonTextView type, so the compiler cannot catch a swapped
   * argument. Call sites must follow this exact order, which mixes ordinal and named labels rather
   * than grouping them.
   */
  public StatsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull CommonTextView thirdLabel, @NonNull CommonTextView labelCalendar,
      @NonNull CommonTextView firstLabel, @NonNull CommonTextView fourthLabel,
      @NonNull CommonTextView labelHearth, @NonNull CommonTextView labelStar,
      @NonNull CommonTextView secondLabel, @NonNull CommonTextView labelUser,
      @NonNull CommonTextView labelVid, @NonNull CommonTextView fifthLabel,
      @NonNull CommonTextView sixthLabel, @NonNull CommonTextView seventhLabel) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.thirdLabel = thirdLabel;
    this.labelCalendar = labelCalendar;
    this.firstLabel = firstLabel;
    this.fourthLabel = fourthLabel;
    this.labelHearth = labelHearth;
    this.labelStar = labelStar;
    this.secondLabel = secondLabel;
    this.labelUser = labelUser;
    this.labelVid = labelVid;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

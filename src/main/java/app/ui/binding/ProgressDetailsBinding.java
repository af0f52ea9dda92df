/*
 * Turns the progress_details layout into fifteen typed fields: a constraint root, a nested content
 * layout, a progress bar, a Group and eleven CommonTextView labels and values. inflate builds the
 * tree and optionally attaches it. bind then finds fourteen children by ID in a loop, throws on
 * the first absent one, and passes them to the constructor by index.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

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
   * footerGroup is a ConstraintLayout Group, so changing its visibility changes every view it
   * references.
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
   * Parameters follow the ID array in bind, not the field order: rootView is first and firstValue
   * is last. Eleven parameters share the CommonTextView type, so a slip in order compiles and
   * shows text in the wrong place.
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

  @NonNull
  public static ProgressDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while attach is left false; the manual addView below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetailsBinding bind(@NonNull View root) {
    // Index map for the call below: 0 fifth, 1 fourth, 2 hint, 3 label, 4 second, 5 footerGroup, 6
    // contentLayout, 7 progressBar, 8 sixth, 9 subtitle, 10 third, 11 title, 12 value, 13 first.
    int[] ids = {R.id.fifthValue, R.id.fourthValue, R.id.hintView, R.id.labelView, R.id.secondValue, R.id.footerGroup, R.id.contentLayout, R.id.progressBar, R.id.sixthValue, R.id.subtitleView, R.id.thirdValue, R.id.titleView, R.id.valueView, R.id.firstValue};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        // For example, if progressBar is absent, the loop stops at index 7 and the message names
        // progressBar; later IDs are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts at indices 5, 6 and 7 must agree with the Group, ConstraintLayout and ProgressBar
    // slots. A view of another class at any index throws ClassCastException here.
    return new ProgressDetailsBinding((ConstraintLayout) root, (CommonTextView) views[0], (CommonTextView) views[1], (CommonTextView) views[2], (CommonTextView) views[3], (CommonTextView) views[4], (Group) views[5], (ConstraintLayout) views[6], (ProgressBar) views[7], (CommonTextView) views[8], (CommonTextView) views[9], (CommonTextView) views[10], (CommonTextView) views[11], (CommonTextView) views[12], (CommonTextView) views[13]);
  }
}

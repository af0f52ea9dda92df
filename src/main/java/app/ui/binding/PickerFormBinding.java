/*
 * Inflates and binds the date range picker form: two picker fields, a radio group with one named
 * radio button, a group, a ComposeView and a state button. inflate creates the root detached,
 * attaches it only when asked, then calls bind. bind walks a fixed id list, fails on the first
 * missing view, and builds the binding from the array by index.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.common.views.AppRadioButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.app.R;

public final class PickerFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final StateButton stateButton;

  @NonNull
  public final Group group;

  @NonNull
  public final CommonPickerField pickerField;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppRadioButton radioButton;

  @NonNull
  public final CommonPickerField secondPickerField;

  public PickerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull StateButton stateButton, @NonNull Group group,
      @NonNull CommonPickerField pickerField, @NonNull RadioGroup radioGroup,
      @NonNull AppRadioButton radioButton, @NonNull CommonPickerField secondPickerField) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.stateButton = stateButton;
    this.group = group;
    this.pickerField = pickerField;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.secondPickerField = secondPickerField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates fragment_common_date_range_picker, the date range picker's layout. */
  @NonNull
  public static PickerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the add below happens only once and only on request.
    View root = inflater.inflate(R.layout.fragment_common_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views by id; a missing view throws. */
  @NonNull
  public static PickerFormBinding bind(@NonNull View rootView) {
    // The showAllRadioButton id fills the radioButton field at index 5; indexes here must match
    // the casts in the constructor call.
    int[] ids = {R.id.composeView, R.id.stateButton, R.id.group, R.id.pickerField, R.id.radioGroup,
        R.id.showAllRadioButton, R.id.secondPickerField};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // The message carries the resource name of the first missing id; for example, a layout
        // without secondPickerField fails at index 6 after the other six were found.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast picks its view by position, so reordering the ids array without reordering these
    // casts binds or casts the wrong view.
    return new PickerFormBinding((ConstraintLayout) rootView, (ComposeView) views[0], (StateButton) views[1],
        (Group) views[2], (CommonPickerField) views[3], (RadioGroup) views[4], (AppRadioButton) views[5],
        (CommonPickerField) views[6]);
  }
}

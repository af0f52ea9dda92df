/*
 * Binds the bottom_sheet_filters layout: a FrameLayout root holding a title, an icon, three picker
 * fields, a summary and a reset button. inflate creates the view tree, optionally adds it to the
 * parent and hands it to bind. bind resolves each child by id through find and passes them all to
 * the constructor. Any absent id stops binding with a NullPointerException naming the resource, so
 * no field is ever left null.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import bindings.ViewFinder;
import com.pelvevan.casino.R;
import com.pelvevan.casino.ui.view.picker.FiltersPickerField;
import com.pelvevan.featurecommon.view.CommonButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class FiltersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FiltersPickerField pickerField;

  @NonNull
  public final FiltersPickerField secondPickerField;

  @NonNull
  public final FiltersPickerField thirdPickerField;

  @NonNull
  public final CommonButton resetButton;

  @NonNull
  public final CommonTextView summaryView;

  @NonNull
  public final CommonTextView titleView;

  public FiltersBinding(@NonNull FrameLayout rootView, @NonNull CommonButton resetButton,
      @NonNull CommonTextView titleView, @NonNull AppCompatImageView iconView,
      @NonNull FiltersPickerField pickerField, @NonNull FiltersPickerField secondPickerField,
      @NonNull FiltersPickerField thirdPickerField, @NonNull CommonTextView summaryView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.pickerField = pickerField;
    this.secondPickerField = secondPickerField;
    this.thirdPickerField = thirdPickerField;
    this.resetButton = resetButton;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // supplies layout parameters; attaching is done explicitly below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException. Children are resolved
    // in constructor argument order, starting with the reset button.
    return new FiltersBinding((FrameLayout) rootView,
        (CommonButton) find(rootView, R.id.resetButton),
        (CommonTextView) find(rootView, R.id.titleView),
        (AppCompatImageView) find(rootView, R.id.iconView),
        (FiltersPickerField) find(rootView, R.id.pickerField),
        (FiltersPickerField) find(rootView, R.id.secondPickerField),
        (FiltersPickerField) find(rootView, R.id.thirdPickerField),
        (CommonTextView) find(rootView, R.id.summaryView));
  }

  /**
   * Returns the child with the given id under rootView, or throws with the resource entry name
   * when it is not found.
   */
  private static View find(View rootView, int id) {
    View view = ViewFinder.findChildViewById(id, rootView);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

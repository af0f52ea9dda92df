package app.casino.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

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

  /**
   * The three FiltersPickerField arguments share a type, so swapping them at the call site still
   * compiles but wires each field to the wrong picker. The two CommonTextView arguments, title
   * before summary, carry the same risk.
   */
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
}

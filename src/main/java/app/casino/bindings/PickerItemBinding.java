package app.casino.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.casino.ui.view.picker.FiltersPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * The root is a FiltersPickerField, the type FiltersBinding holds three of. Both icon arguments
 * are ImageView, so swapping leftIconView and rightIconView at the call site compiles but binds
 * each field to the other's view.
 */
public final class PickerItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FiltersPickerField rootView;

  @NonNull
  public final ConstraintLayout layoutPickerItemContent;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final CommonTextView nameView;

  @NonNull
  public final ImageView rightIconView;

  public PickerItemBinding(@NonNull FiltersPickerField rootView,
      @NonNull ConstraintLayout layoutPickerItemContent, @NonNull ImageView leftIconView,
      @NonNull CommonTextView nameView, @NonNull ImageView rightIconView) {
    this.rootView = rootView;
    this.layoutPickerItemContent = layoutPickerItemContent;
    this.leftIconView = leftIconView;
    this.nameView = nameView;
    this.rightIconView = rightIconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

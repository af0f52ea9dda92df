/*
 * Binds picker_item into a FiltersPickerField, which serves as the root. inflate adds the layout's
 * children to that field, then looks up the content layout, the left and right icons and the name
 * text by id through find. find throws a NullPointerException naming the resource for any child
 * that is absent.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewFinder;
import com.pelvevan.casino.R;
import com.pelvevan.casino.ui.view.picker.FiltersPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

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

  /**
   * Inflates the merge layout into the picker field itself, which is the root.
   */
  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Calling inflate without the attach flag adds the views to parent and returns parent, which
    // is why parent, not a returned view, becomes the root. For the cast to succeed, parent must
    // be a FiltersPickerField.
    inflater.inflate(R.layout.picker_item, parent);
    return new PickerItemBinding((FiltersPickerField) parent,
        (ConstraintLayout) find(parent, R.id.layoutPickerItemContent),
        (ImageView) find(parent, R.id.leftIconView),
        (CommonTextView) find(parent, R.id.nameView),
        (ImageView) find(parent, R.id.rightIconView));
  }

  /**
   * This follows the same lookup rule as the filters binding: a null from ViewFinder becomes an
   * exception carrying the resource name.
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

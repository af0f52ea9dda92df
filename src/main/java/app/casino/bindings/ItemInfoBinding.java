/*
 * Binds the item_info layout from the app's resource package: a ConstraintLayout root with an
 * image, a title and a divider under the title. inflate creates the view tree, optionally adds it
 * to the parent and looks up the three children by id.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class ItemInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View titleBottomDivider;

  @NonNull
  public final CommonTextView titleView;

  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull View titleBottomDivider, @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBottomDivider = titleBottomDivider;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelvevan.app.R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are found with findViewById on the new root and passed straight to the constructor.
    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new ItemInfoBinding((ConstraintLayout) root, root.findViewById(com.pelvevan.app.R.id.imageView),
        root.findViewById(com.pelvevan.app.R.id.titleBottomDivider), root.findViewById(com.pelvevan.app.R.id.titleView));
  }
}

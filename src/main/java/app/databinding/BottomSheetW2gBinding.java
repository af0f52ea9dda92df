/*
 * Wraps an inflated bottom_sheet_w2g layout, exposing its FragmentContainerView and ImageView as
 * typed fields. Both inflate overloads inflate the layout detached, attach it only on request, and
 * then call bind. bind is the only caller of the private constructor and looks up each child by
 * id, so every instance holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of bottom_sheet_w2g: the W-2G winnings sheet: its navigation host and the close icon.
 */
public final class BottomSheetW2gBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView iconFrame;

  @NonNull
  public final ImageView iconImage;

  private BottomSheetW2gBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView iconFrame, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetW2gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetW2gBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind then casts. Attaching
    // happens afterwards, so when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_w2g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetW2gBinding bind(@NonNull View rootView) {
    FragmentContainerView iconFrame = rootView.findViewById(R.id.iconFrame);
    // A missing id throws with the id's resource name, so a layout lacking the view fails at bind
    // time rather than at first use.
    if (iconFrame == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iconFrame)));
    }
    ImageView iconImage = rootView.findViewById(R.id.iconImage);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iconImage)));
    }
    // The root must be a FrameLayout, or this cast throws.
    return new BottomSheetW2gBinding((FrameLayout) rootView, iconFrame, iconImage);
  }
}

/*
 * Maps the image_text layout onto an icon and four CommonTextView fields. inflate builds the
 * layout, optionally attaches it, and defers to bind. bind looks up each child by ID in turn and
 * throws a NullPointerException naming the first one that is absent. It builds the binding only
 * after all five are found, so every field is non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final CommonTextView valueView;

  @NonNull
  public final CommonTextView captionView;

  /**
   * iconView is the first parameter and rootView the second, so callers must not assume the root
   * comes first. The four text views share a type, and swapping any two compiles but mislabels
   * them.
   */
  public ImageTextBinding(@NonNull AppCompatImageView iconView, @NonNull ConstraintLayout rootView,
      @NonNull CommonTextView subtitleView, @NonNull CommonTextView titleView,
      @NonNull CommonTextView valueView, @NonNull CommonTextView captionView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is @Nullable here, which works for inflation with attach false; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Checks run in the order icon, subtitle, title, value, caption. If subtitle and caption are
    // both missing, only subtitle is reported.
    AppCompatImageView iconView = rootView.findViewById(R.id.iconView);
    if (iconView == null) {
      // getResourceName turns the int ID into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iconView)));
    }
    CommonTextView subtitleView = rootView.findViewById(R.id.subtitleView);
    if (subtitleView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.subtitleView)));
    }
    CommonTextView titleView = rootView.findViewById(R.id.titleView);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleView)));
    }
    CommonTextView valueView = rootView.findViewById(R.id.valueView);
    if (valueView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.valueView)));
    }
    CommonTextView captionView = rootView.findViewById(R.id.captionView);
    if (captionView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.captionView)));
    }
    // The root cast requires the layout's top view to be a ConstraintLayout; otherwise a
    // ClassCastException is thrown after all lookups pass.
    return new ImageTextBinding(iconView, (ConstraintLayout) rootView, subtitleView, titleView, valueView,
        captionView);
  }
}

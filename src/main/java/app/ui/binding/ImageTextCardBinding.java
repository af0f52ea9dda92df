/*
 * Binds the image_text_card layout to an icon and four text views. inflate creates the view tree
 * and optionally attaches it. bind then resolves the five children by ID in a loop, fails on the
 * first one missing, and hands the views to the constructor, which stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonTextView descriptionView;

  @NonNull
  public final CommonTextView footerView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * iconView precedes rootView in this signature, and bind relies on this exact order when it
   * passes views by index.
   */
  public ImageTextCardBinding(@NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout rootView, @NonNull CommonTextView descriptionView,
      @NonNull CommonTextView footerView, @NonNull CommonTextView subtitleView,
      @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextCardBinding bind(@NonNull View root) {
    // Index positions are the contract with the constructor call below: 0 icon, 1 description, 2
    // footer, 3 subtitle, 4 title. Adding an ID means adding it here and at the same index there.
    int[] ids = {R.id.iconView, R.id.descriptionView, R.id.footerView, R.id.subtitleView, R.id.titleView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        // For example, a missing footerView stops the loop at index 2, and the message carries
        // footerView's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ImageTextCardBinding((AppCompatImageView) views[0], (ConstraintLayout) root, (CommonTextView) views[1], (CommonTextView) views[2], (CommonTextView) views[3], (CommonTextView) views[4]);
  }
}

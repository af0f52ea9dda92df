/*
 * Holds typed references to the views of the fragment_common layout. inflate builds the layout
 * detached, adds it to parent when asked, then calls bind. bind looks up six ids under the root,
 * stops with an exception at the first missing one, and casts the found views in array order.
 */
package com.pelvevan.featurecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.featurecommon.R;

/**
 * Binding of fragment_common: an icon, a title, a description and up to two buttons in a container
 * that stays hidden until BaseFragment.setupActionButtons fills it.
 */
public final class FragmentCommonBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentCommon;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button extraButton;

  public FragmentCommonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fragmentCommon,
      @NonNull ImageView iconImageView, @NonNull TextView title, @NonNull TextView description,
      @NonNull Button actionButton, @NonNull Button extraButton) {
    this.rootView = rootView;
    this.fragmentCommon = fragmentCommon;
    this.iconImageView = iconImageView;
    this.title = title;
    this.description = description;
    this.actionButton = actionButton;
    this.extraButton = extraButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the new view instead of parent, and bind then uses
    // that view as its root.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    // parent is not marked non-null, so a null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View root) {
    // The array order fixes the casts below: index 0 is the LinearLayout, 1 the ImageView, 2 and 3
    // the TextViews, 4 and 5 the Buttons.
    int[] ids = {R.id.fragmentCommon, R.id.iconImageView, R.id.title, R.id.description,
        R.id.actionButton, R.id.extraButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast throws ClassCastException if the root is not a FrameLayout or a found view differs
    // from its field's type.
    return new FragmentCommonBinding((FrameLayout) root, (LinearLayout) views[0],
        (ImageView) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4],
        (Button) views[5]);
  }
}

/*
 * Binds a LinearLayout holding a selection indicator view and a CommonTextView label. inflate
 * builds R.layout.linear_text and may attach it to a parent. bind requires both ids to resolve,
 * throwing on the first missing one, and the constructor keeps the label as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CommonTextView labelText;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull View selectionIndicator,
            @NonNull CommonTextView labelText) {
        this.root = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View root) {
    // Both ids must exist in the layout for bind to succeed, and they are checked in this order.
    int[] ids = {R.id.selectionIndicator, R.id.labelText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById also matches root itself.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // views[0] is passed as a plain View and views[1] is cast to CommonTextView; a wrong root or
    // label type throws ClassCastException.
    return new LinearTextBinding((LinearLayout) root, views[0], (CommonTextView) views[1]);
  }
}

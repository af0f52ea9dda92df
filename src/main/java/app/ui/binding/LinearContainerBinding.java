/*
 * Wraps a LinearLayout root with no child fields. inflate builds R.layout.linear_container and
 * optionally adds it to a parent, and bind only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;

import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearContainerBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the parent only shapes layout params; adding is decided below.
    View root = inflater.inflate(R.layout.linear_container, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearContainerBinding bind(@NonNull View root) {
    // No child lookups happen; a root that is not a LinearLayout throws ClassCastException.
    return new LinearContainerBinding((LinearLayout) root);
  }
}

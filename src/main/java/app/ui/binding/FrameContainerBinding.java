/*
 * Wraps a FrameLayout root with no child fields. inflate builds R.layout.frame_container and
 * optionally adds it to a parent, and bind only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameContainerBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params, while the check below
    // decides whether to add the view.
    View root = inflater.inflate(R.layout.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View root) {
    // Nothing is looked up, so the only failure is a ClassCastException when root is not a
    // FrameLayout.
    return new FrameContainerBinding((FrameLayout) root);
  }
}

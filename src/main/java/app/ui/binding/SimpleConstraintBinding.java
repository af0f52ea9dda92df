/*
 * Inflates simple_constraint and wraps its ConstraintLayout root with no child lookups; bind only
 * casts the view it gets.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SimpleConstraintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params; attachment happens only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleConstraintBinding bind(@NonNull View root) {
    // Nothing is searched, so the only failure here is a ClassCastException when root is not a
    // ConstraintLayout.
    return new SimpleConstraintBinding((ConstraintLayout) root);
  }
}

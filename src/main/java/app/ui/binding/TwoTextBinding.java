/*
 * Inflates two_text, whose root is itself a CommonTextView, and wraps it; bind casts that same
 * root once for each field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final CommonTextView rootView;

  @NonNull
  public final CommonTextView textView;

  public TwoTextBinding(@NonNull CommonTextView rootView, @NonNull CommonTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View root) {
    // Both rootView and textView refer to the same root object, so setting text on textView
    // changes the root. A root of any other class throws ClassCastException.
    return new TwoTextBinding((CommonTextView) root, (CommonTextView) root);
  }
}

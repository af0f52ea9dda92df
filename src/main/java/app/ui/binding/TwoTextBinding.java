package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a CommonTextView, so getRoot returns a text view; textView has the same type.
 */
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
}

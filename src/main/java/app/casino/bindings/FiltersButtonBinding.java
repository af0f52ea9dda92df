/*
 * Pairs a FiltersButton root with its single image child, so callers change the button's icon
 * through imageView while getRoot returns the button itself.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.casino.ui.view.FiltersButton;

public final class FiltersButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FiltersButton rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public FiltersButtonBinding(@NonNull FiltersButton rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

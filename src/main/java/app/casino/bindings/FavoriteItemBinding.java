/*
 * Holds a FavoriteButton root together with its image and title children, so code that updates a
 * favorite entry can set the picture and the text directly. The constructor only stores the three
 * views it is given.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelvevan.casino.ui.view.FavoriteButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class FavoriteItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FavoriteButton rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonTextView titleView;

  public FavoriteItemBinding(@NonNull FavoriteButton rootView,
      @NonNull ImageView imageView, @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

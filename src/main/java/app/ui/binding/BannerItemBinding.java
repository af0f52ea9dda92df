/*
 * Groups a banner view with its action button, image and title text so banner code can reach them
 * through one object. All four references come in through the constructor and never change, since
 * every field is final.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelvevan.app.screens.lobby.view.BannerView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final BannerView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonTextView titleText;

  public BannerItemBinding(@NonNull BannerView rootView,
      @NonNull Button actionButton,
      @NonNull ImageView imageView, @NonNull CommonTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the banner view, the outermost view of the item.
    return rootView;
  }

}

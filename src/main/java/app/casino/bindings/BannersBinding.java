package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.pelvevan.casino.view.DotsView;
import com.pelvevan.casino.view.banners.BannersView;

/**
 * The root is the BannersView itself, which getRoot hands back typed as a plain View.
 */
public final class BannersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final BannersView rootView;

  @NonNull
  public final ViewPager bannersPager;

  /**
   * Callers pass the arguments in the order root, indicator, pager.
   */
  public BannersBinding(@NonNull BannersView rootView,
      @NonNull DotsView bannersPagerIndicator, @NonNull ViewPager bannersPager) {
    this.rootView = rootView;
    this.bannersPager = bannersPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

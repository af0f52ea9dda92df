/*
 * Holds typed references to the banners layout's views under a BannersView root, and is how code
 * reaches the pager after inflation. The static inflate fills the given parent with the layout and
 * looks up each required child by id. When a child is absent it throws a NullPointerException
 * naming the resource; otherwise it wraps the parent as the root.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import bindings.ViewFinder;
import com.pelvevan.casino.R;
import androidx.viewpager.widget.ViewPager;

import com.pelvevan.casino.view.DotsView;
import com.pelvevan.casino.view.banners.BannersView;

public final class BannersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final BannersView rootView;

  @NonNull
  public final ViewPager bannersPager;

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

  /**
   * Inflates the banners layout into [parent], the BannersView itself, and binds its views.
   */
  @NonNull
  public static BannersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout's views directly to parent. That makes parent
    // itself the binding root, so it must be a BannersView for the cast below to succeed.
    inflater.inflate(R.layout.banners, parent);
    DotsView bannersPagerIndicator = (DotsView) ViewFinder.findChildViewById(R.id.bannersPagerIndicator, parent);
    if (bannersPagerIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.bannersPagerIndicator));
    }
    ViewPager bannersPager = (ViewPager) ViewFinder.findChildViewById(R.id.bannersPager, parent);
    if (bannersPager == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.bannersPager));
    }
    return new BannersBinding((BannersView) parent, bannersPagerIndicator, bannersPager);
  }
}

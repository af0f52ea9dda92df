/*
 * Exposes the game details page's scrolling root and nine child views as fields: icon, info, name
 * and title texts, an important-details view, a favourite button and the try, play and
 * login-to-play buttons. inflate builds the layout and passes its root to bind. bind resolves
 * every child through the find helper before the private constructor runs, so no field is null.
 */
package com.pelvevan.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.casino.R;
import com.pelvevan.casino.ui.view.FavoriteButton;
import com.pelvevan.casino.ui.view.GameIconView;
import com.pelvevan.casino.ui.view.ImportantGameDetailsView;
import com.pelvevan.featurecommon.view.CommonButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/** The game details page's views (fragment_game_details). */
public final class FragmentGameDetailsBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;
  @NonNull public final GameIconView iconView;
  @NonNull public final CommonTextView infoView;
  @NonNull public final CommonTextView nameView;
  @NonNull public final CommonTextView titleView;
  @NonNull public final ImportantGameDetailsView detailsView;
  @NonNull public final FavoriteButton favourites;
  @NonNull public final CommonButton tryGameButton;
  @NonNull public final CommonButton playGameButton;
  @NonNull public final CommonButton loginToPlayGameButton;

  private FragmentGameDetailsBinding(@NonNull ScrollView rootView, @NonNull GameIconView iconView,
      @NonNull CommonTextView infoView, @NonNull CommonTextView nameView,
      @NonNull CommonTextView titleView, @NonNull ImportantGameDetailsView detailsView,
      @NonNull FavoriteButton favourites,
      @NonNull CommonButton tryGameButton, @NonNull CommonButton playGameButton,
      @NonNull CommonButton loginToPlayGameButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.detailsView = detailsView;
    this.favourites = favourites;
    this.tryGameButton = tryGameButton;
    this.playGameButton = playGameButton;
    this.loginToPlayGameButton = loginToPlayGameButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ScrollView root, not parent. Attaching happens
    // by hand and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailsBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a ScrollView throws
    // ClassCastException before any lookup. When several ids are missing, the exception names the
    // first one in this list, starting with iconView.
    return new FragmentGameDetailsBinding((ScrollView) rootView,
        find(rootView, R.id.iconView), find(rootView, R.id.infoView), find(rootView, R.id.nameView),
        find(rootView, R.id.titleView), find(rootView, R.id.detailsView),
        find(rootView, R.id.favourites),
        find(rootView, R.id.tryGameButton), find(rootView, R.id.playGameButton),
        find(rootView, R.id.loginToPlayGameButton));
  }

  /**
   * T is inferred from the constructor parameter each call fills, so the result is cast at that
   * call site. A view of the wrong class under an id surfaces as a ClassCastException in bind,
   * while a missing id throws NullPointerException naming the resource.
   */
  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

/*
 * Collects the views of a game details panel under a ConstraintLayout root: an icon; name, title
 * and info texts; a player details view; a favorite toggle; and primary, secondary and close
 * buttons. Callers construct it from views they have already located, and getRoot returns the
 * layout for placing it on screen.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.casino.ui.view.FavoriteButton;
import com.pelvevan.casino.ui.view.GameIconView;
import com.pelvevan.casino.ui.view.ImportantGameDetailsView;
import com.pelvevan.featurecommon.view.CommonButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class GameDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonButton closeButton;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final GameIconView iconView;

  @NonNull
  public final CommonTextView infoView;

  @NonNull
  public final CommonTextView nameView;

  @NonNull
  public final ImportantGameDetailsView playerDetailsView;

  @NonNull
  public final CommonButton primaryButton;

  @NonNull
  public final CommonButton secondaryButton;

  @NonNull
  public final CommonTextView titleView;

  /**
   * The argument order does not follow the field order: the favorite button comes first and the
   * close button last. Most parameters share the CommonButton or CommonTextView type, so a swapped
   * pair would still compile, and call sites must match this signature exactly.
   */
  public GameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteButton favoriteButton, @NonNull CommonTextView infoView,
      @NonNull GameIconView iconView, @NonNull ImportantGameDetailsView playerDetailsView,
      @NonNull CommonButton primaryButton, @NonNull CommonButton secondaryButton,
      @NonNull CommonTextView nameView, @NonNull CommonTextView titleView,
      @NonNull CommonButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.favoriteButton = favoriteButton;
    this.iconView = iconView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.playerDetailsView = playerDetailsView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

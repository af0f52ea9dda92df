/*
 * Gives typed access to the game overlay's toolbar content. The GameOverlayToolbar root holds a
 * content layout with back, menu and share icons, an avatar, title, subtitle, status and balance
 * texts, and a participants progress bar. bind takes the toolbar once its children exist and
 * resolves all ten of them through GameOverlayBinding.requireView. A missing id raises a
 * NullPointerException naming the resource, and a view of the wrong class raises
 * ClassCastException at this call. The binding does not inflate anything itself.
 */
package app.casino.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.pelvevan.casino.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class GameTopBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final GameOverlayToolbar rootView;

  @NonNull
  public final ImageView backIconView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final CommonTextView balanceView;

  @NonNull
  public final ConstraintLayout layoutGameTopBarContent;

  @NonNull
  public final ImageView menuIconView;

  @NonNull
  public final ProgressBar participantsProgressBar;

  @NonNull
  public final ImageView shareIconView;

  @NonNull
  public final CommonTextView statusView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * The parameters follow the lookup order in bind, not the field order. Several share the
   * CommonTextView or ImageView type, so swapping two at a call site compiles but binds the wrong
   * view.
   */
  public GameTopBarBinding(@NonNull GameOverlayToolbar rootView,
      @NonNull ConstraintLayout layoutGameTopBarContent, @NonNull ImageView backIconView,
      @NonNull CommonTextView balanceView, @NonNull ImageView menuIconView,
      @NonNull ImageView shareIconView, @NonNull CommonTextView statusView,
      @NonNull CommonTextView subtitleView, @NonNull AppCompatImageView avatarView,
      @NonNull ProgressBar participantsProgressBar, @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.backIconView = backIconView;
    this.avatarView = avatarView;
    this.balanceView = balanceView;
    this.layoutGameTopBarContent = layoutGameTopBarContent;
    this.menuIconView = menuIconView;
    this.participantsProgressBar = participantsProgressBar;
    this.shareIconView = shareIconView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds the toolbar's own children (the toolbar inflates game_top_bar into itself). */
  @NonNull
  public static GameTopBarBinding bind(@NonNull GameOverlayToolbar rootView) {
    // Each requireView result is cast to the matching parameter type through inference. The search
    // starts at the toolbar, so only ids in its own subtree are found.
    return new GameTopBarBinding(rootView,
        GameOverlayBinding.requireView(rootView, R.id.layoutGameTopBarContent),
        GameOverlayBinding.requireView(rootView, R.id.backIconView),
        GameOverlayBinding.requireView(rootView, R.id.balanceView),
        GameOverlayBinding.requireView(rootView, R.id.menuIconView),
        GameOverlayBinding.requireView(rootView, R.id.shareIconView),
        GameOverlayBinding.requireView(rootView, R.id.statusView),
        GameOverlayBinding.requireView(rootView, R.id.subtitleView),
        GameOverlayBinding.requireView(rootView, R.id.avatarView),
        GameOverlayBinding.requireView(rootView, R.id.participantsProgressBar),
        GameOverlayBinding.requireView(rootView, R.id.titleView));
  }
}

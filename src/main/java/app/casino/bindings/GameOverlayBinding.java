package app.casino.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvevan.casino.ui.screens.game.GameOverlayFooter;
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar;

/**
 * Holds fixed references to the game overlay's views. Every field is final and set once in the
 * constructor, so a binding never switches to a different view later.
 */
public final class GameOverlayBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GameOverlayFooter footer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GameOverlayToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are passed by position, so this parameter order must match the call site. It differs
   * from the field order.
   */
  public GameOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull GameOverlayFooter footer, @NonNull ProgressBar progressBar,
      @NonNull GameOverlayToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
    this.footer = footer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds the game_overlay layout, whose ConstraintLayout root holds a WebView, a ComposeView, a
 * fragment container, a toolbar, a footer and a progress bar. The one-argument inflate delegates
 * with no parent, and the three-argument inflate builds the tree and optionally attaches it. bind
 * resolves every child through requireView. requireView is package-visible and generic, and other
 * bindings here reuse it, so a change to how it fails affects them too.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvevan.casino.R;
import com.pelvevan.casino.ui.screens.game.GameOverlayFooter;
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar;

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

  @NonNull
  public static GameOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attaching so that it happens only through the explicit addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.game_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOverlayBinding bind(@NonNull View rootView) {
    return new GameOverlayBinding((ConstraintLayout) rootView,
        requireView(rootView, R.id.composeView), requireView(rootView, R.id.fragmentContainer),
        requireView(rootView, R.id.footer), requireView(rootView, R.id.progressBar),
        requireView(rootView, R.id.toolbar), requireView(rootView, R.id.webView));
  }

  /** The view with [id] under rootView; a layout without it is an error, as in generated bindings. */
  @NonNull
  static <T extends View> T requireView(@NonNull View rootView, int id) {
    // T is inferred from each call site, so a view of the wrong class under that id fails with
    // ClassCastException in the caller, not here. findViewById also matches rootView itself when
    // it carries the id.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

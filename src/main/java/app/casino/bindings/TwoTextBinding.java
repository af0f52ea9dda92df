/*
 * Binds the game_overlay_footer layout, a LinearLayout root with title and subtitle texts. inflate
 * builds the tree and optionally attaches it, then bind resolves both texts through
 * GameOverlayBinding.requireView. requireView throws a NullPointerException naming the resource
 * when either id is absent.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvevan.casino.R;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView subtitleView,
      @NonNull CommonTextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_overlay_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    return new TwoTextBinding((LinearLayout) rootView,
        GameOverlayBinding.requireView(rootView, R.id.subtitleView),
        GameOverlayBinding.requireView(rootView, R.id.titleView));
  }
}

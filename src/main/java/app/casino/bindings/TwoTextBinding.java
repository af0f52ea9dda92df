package app.casino.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTextView subtitleView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * Both text arguments are CommonTextView, subtitle first and then title. Reversing them compiles
   * but swaps which text each field updates.
   */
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
}

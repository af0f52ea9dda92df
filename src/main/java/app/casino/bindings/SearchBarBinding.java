package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.casino.ui.view.SearchButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final SearchButton rootView;

  @NonNull
  public final CommonTextView hintView;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * The icon argument comes before the hint. The root is the SearchButton itself, which getRoot
   * returns as a plain View.
   */
  public SearchBarBinding(@NonNull SearchButton rootView, @NonNull AppCompatImageView searchIcon,
      @NonNull CommonTextView hintView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

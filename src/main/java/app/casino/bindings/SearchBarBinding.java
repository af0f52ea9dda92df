/*
 * Binds search_bar into a SearchButton that serves as its own root, exposing the search icon and
 * the hint text. inflate adds the layout's views to the given parent and finds each required child
 * through ViewFinder. It throws a NullPointerException naming the resource for any child that is
 * absent, and then wraps the parent.
 */
package app.casino.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import bindings.ViewFinder;
import com.pelvevan.casino.R;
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
   * The icon precedes the hint in the argument list, the opposite of the field order.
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

  /**
   * Inflates the search_bar layout into [parent], the SearchButton itself, and binds its views.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so parent must already be the SearchButton; the
    // cast at the end throws ClassCastException for any other ViewGroup.
    inflater.inflate(R.layout.search_bar, parent);
    AppCompatImageView searchIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.searchIcon, parent);
    if (searchIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.searchIcon));
    }
    CommonTextView hintView = (CommonTextView) ViewFinder.findChildViewById(R.id.hintView, parent);
    if (hintView == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.hintView));
    }
    return new SearchBarBinding((SearchButton) parent, searchIcon, hintView);
  }
}

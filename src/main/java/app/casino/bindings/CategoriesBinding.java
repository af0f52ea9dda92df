/*
 * Wraps a single CategoriesView as a view binding with no child fields, so getRoot simply hands
 * back that view to callers that expect the binding interface.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.casino.ui.view.CategoriesView;

public final class CategoriesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CategoriesView rootView;

  public CategoriesBinding(@NonNull CategoriesView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

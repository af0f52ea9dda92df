/*
 * Wraps one ProvidersView as a view binding with no child fields; getRoot returns that view so it
 * can be used wherever a binding is expected.
 */
package app.casino.bindings;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.casino.ui.view.ProvidersView;

public final class ProvidersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ProvidersView rootView;

  public ProvidersBinding(@NonNull ProvidersView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

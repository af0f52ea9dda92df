/*
 * Creates a LoaderBinder for a lifecycle owner, backed by that owner's ViewModelStore, and
 * declares the callback interface for loader clients.
 */
package app.loader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderHelper {
   @NonNull
   public static LoaderBinder create(@NonNull LifecycleOwner owner) {
      // The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
      return new LoaderBinder(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }

   public interface LoaderCallbacks<D> {
      @NonNull
      d2.b_2<D> onCreateLoader(int id, Bundle args);

      void onLoadFinished(@NonNull d2.b_2<D> loader, D data);

      void onLoaderReset(@NonNull d2.b_2<D> loader);
   }
}

/*
 * Runs a stored callback for kind 0; for any other kind it returns a process-wide shared instance,
 * built on first use from the request's context. The instance is kept in the static field
 * k3.q_2.b, and both the null check and the creation run while synchronized on k3.q_2.a, so
 * concurrent callers share one instance.
 */
package app.actions;

import android.content.Context;
import android.graphics.Bitmap;

import gd.A_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageCacheAction implements Function0 {

    public final int kind;
    public final Object holder;

    public ImageCacheAction(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.holder).invoke();
                return Unit.INSTANCE;
            default:
                coil.b_2.a_2 request = (coil.b_2.a_2) this.holder;
                k3.q_2 imageCache = k3.q_2.a;
                Context context = request.a;
                X2.f_2 imageLoader;
                // The shared instance is created once, inside the app's cache directory.
                synchronized (imageCache) {
                    imageLoader = k3.q_2.b;
                    // Null means not yet built; only the first caller inside the lock builds it,
                    // and later callers return the cached value.
                    if (imageLoader == null) {
                        X2.a_2.a_3 builder = new X2.a_2.a_3();
                        Bitmap.Config[] bitmapConfig = k3.i_2.a;
                        File cacheDir = context.getCacheDir();
                        // A missing cache directory throws IllegalStateException and leaves the
                        // static field null, so the next call tries again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        } else {
                            // mkdirs creates the directory if it is absent; its boolean result is
                            // ignored.
                            cacheDir.mkdirs();
                            File cache = Ec.d_2.f(cacheDir);
                            String pathConstant = A_2.b;
                            builder.a = A_2.a_2.b(cache);
                            imageLoader = builder.a();
                            k3.q_2.b = imageLoader;
                        }
                    }
                }
                return imageLoader;
        }
    }
}

/*
 * Packs two unrelated no-argument actions into one Function0, chosen by kind. Kind 0 sends
 * Action.Withdraw to a stored one-argument callback. Any other kind returns the cache directory of
 * a stored Context. The expected type of target depends on kind, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package app.menu.actions;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.memory.DefaultBitmapPool;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheDirectoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CacheDirectoryProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Action.Withdraw withdraw = Action.Withdraw.INSTANCE;
                ((Function1) obj).invoke(withdraw);
                return Unit.INSTANCE;
            default:
                Bitmap.Config[] configArr = DefaultBitmapPool.configs;
                File cacheDir = ((Context) obj).getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null".toString());
                }
                // The result of mkdirs is not checked, so the same File is returned whether the
                // directory was just created or already existed.
                cacheDir.mkdirs();
                return cacheDir;
        }
    }
}

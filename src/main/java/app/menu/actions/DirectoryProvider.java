/*
 * Same two-way Function0 as the withdraw variant, except that kind 0 passes Action.Deposit to the
 * stored one-argument callback. Every other kind casts target to Context and returns its cache
 * directory, creating it if needed. Target must match the type its kind expects, or invoke throws
 * ClassCastException.
 */
package app.menu.actions;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.memory.DefaultBitmapPool;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DirectoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    public DirectoryProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Action.Deposit deposit = Action.Deposit.INSTANCE;
                ((Function1) obj).invoke(deposit);
                return Unit.INSTANCE;
            default:
                Bitmap.Config[] configArr = DefaultBitmapPool.configs;
                File cacheDir = ((Context) obj).getCacheDir();
                // A null cache directory is treated as a hard failure rather than returned to the
                // caller.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null".toString());
                }
                cacheDir.mkdirs();
                return cacheDir;
        }
    }
}

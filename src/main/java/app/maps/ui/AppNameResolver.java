/*
 * Resolves the app's display label for a Context, and also acts as a Boolean result callback that
 * only unboxes its value. Label lookup falls back from a resource label to a plain label to the
 * package manager's label.
 */
package app.maps.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.pelvevan.app.screens.map.MapsActivity;

import callbacks.BooleanCallback;
import io.sentry.android.core.util.a_2.a_3;

public final class AppNameResolver implements BooleanCallback, a_3 {
    @Override // callbacks.BooleanCallback
    public final void onResult(Object obj) {
        // A null argument throws NullPointerException here during unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Ensures MapsActivity is initialized.
        int i = MapsActivity.CLASS_INIT;
    }

    @Override // io.sentry.android.core.util.a_2.a_3
    public Object b(Context context) {
        String obj;
        String str = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int i = applicationInfo.labelRes;
            // A labelRes of zero means no string resource is set, so the label must come from
            // another source.
            if (i == 0) {
                CharSequence charSequence = applicationInfo.nonLocalizedLabel;
                if (charSequence != null) {
                    str = charSequence.toString();
                } else {
                    str = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
                obj = str;
            } else {
                obj = context.getString(i);
            }
            return obj;
        } catch (Throwable unused) {
            return null;
        }
    }
}

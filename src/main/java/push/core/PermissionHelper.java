package push.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The push library's permission checks.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** True when the app holds the fine or the coarse location permission. */
    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}

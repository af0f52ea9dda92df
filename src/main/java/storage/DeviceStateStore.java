package storage;

import android.content.Context;

import push.core.PrefsUtils;

/**
 * Keeps the push service's last response about this device.
 */
public final class DeviceStateStore {

    private DeviceStateStore() {
    }

    public static void save(Context context, String response) {
        if (PrefsUtils.isPrefsAvailable(context)) {
            PrefsUtils.getPrefs(context).edit().putString("SHARED_LAST_RESPONSE", response).apply();
        }
    }
}

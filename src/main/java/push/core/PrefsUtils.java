package push.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Reads the push library's settings from its plain preferences file ("gcmlib_pref"; the
 * encrypted values live in SecurePrefs' "gcmlib_pref_encrypted"). XPushManager writes the
 * settings under the same keys.
 */
public final class PrefsUtils {
    private static final String PREFS_NAME = "gcmlib_pref";

    private PrefsUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getPrefs(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPrefs(context);
    }

    public static boolean isContextValid(Context context) {
        return context != null;
    }

    public static boolean isPrefsAvailable(Context context) {
        return context != null && getPrefs(context) != null;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    /** Notification dots (app icon badges); on unless the settings turned them off. */
    public static boolean isBadgeEnabled(Context context) {
        return getBoolean(context, "SHARED_NOTIFICATION_DOTS_ENABLED", true);
    }

    public static boolean isInAppEnabled(Context context) {
        return getBoolean(context, "inapp_enabled", true);
    }

    public static boolean isLocationEnabled(Context context) {
        return getBoolean(context, "geo_enabled", false);
    }

    public static boolean isBeaconEnabled(Context context) {
        return getBoolean(context, "beacon_enabled", false);
    }

    /** The user id the app set (XtremePushHelperImpl writes it); empty when none is set. */
    public static String getUserId(Context context) {
        return getString(context, "SHARED_USER_ID", "");
    }

    /** The last locations response of the push service (JSON); null when none is stored. */
    public static String getLocations(Context context) {
        return getString(context, "SHARED_LOCATIONS", null);
    }

    public static void setLocations(Context context, String locations) {
        getPrefs(context).edit().putString("SHARED_LOCATIONS", locations).apply();
    }

    /** The locations kept while their geofences are not yet added; null when none are kept. */
    public static String getFallbackLocations(Context context) {
        return getString(context, "SHARED_FALLBACK_LOCATIONS", null);
    }

    /** Keeps the last location fix. */
    public static void saveLocation(Context context, Location location) {
        getPrefs(context).edit()
                .putFloat("SHARED_LAST_LATITUDE", (float) location.getLatitude())
                .putFloat("SHARED_LAST_LONGITUDE", (float) location.getLongitude())
                .apply();
    }

    /** Keeps the registration token that Firebase issued for push messages. */
    public static void saveRegistrationId(Context context, String registrationId) {
        getPrefs(context).edit().putString("registration_iid", registrationId).apply();
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Whether the settings pin the push service's public keys. */
    public static boolean hasPublicKeys(Context context) {
        java.util.Set<String> keys = getPrefs(context).getStringSet("SHARED_PUBLIC_KEYS", null);
        return keys != null && !keys.isEmpty();
    }

    /** The push service's address ("server_url", which the settings and its replies set). */
    public static String getServerUrl(Context context) {
        return getString(context, "server_url", "");
    }

    public static String getBaseUrl(Context context) {
        return getServerUrl(context);
    }

    /** The id the push service gave this device on registration; empty when none is kept. */
    public static String getDeviceId(Context context) {
        return getString(context, "SHARED_DEVICE_ID", "");
    }

    public static void setRegistrationId(Context context, String deviceId) {
        getPrefs(context).edit().putString("SHARED_DEVICE_ID", deviceId).apply();
    }

    /** The last inbox badge count the push service sent; 0 when none is kept. */
    public static int getInboxBadge(Context context) {
        try {
            return Integer.parseInt(getString(context, "SHARED_INBOX_BADGE", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setInboxBadge(Context context, String badge) {
        getPrefs(context).edit().putString("SHARED_INBOX_BADGE", badge).apply();
    }

    /** Keeps the user id whose session runs. */
    public static void setSessionId(Context context, String sessionId) {
        getPrefs(context).edit().putString("SHARED_SESSION_ID", sessionId).apply();
    }

    /** What the session log keeps beside the sessions: the running session's user id ("" for none). */
    public static String getSessionMetadata(Context context) {
        return getString(context, "SHARED_SESSION_ID", "");
    }
}

// Stand-in for the push SDK's preference helpers (outside code that no registry serves), written
// from the calls of app/prefs/XtremePushHelperImpl. It hands on to the tree's push/core copies
// (PrefsUtils, SecurePrefs): the user ids live in the SDK's encrypted preferences.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import push.core.PrefsUtils;
import push.core.PushLogger;
import push.core.SecurePrefs;

public final class PushUtils {

    private PushUtils() {
    }

    public static boolean canAccessPreferences(Context context) {
        return PrefsUtils.isContextValid(context);
    }

    public static EncryptedSharedPreferences getPreferences(Context context) {
        return (EncryptedSharedPreferences) SecurePrefs.getPrefs(context);
    }

    /** The id the app set for the current user; empty when none is set. */
    public static String getUserId(Context context) {
        return readString(context, "SHARED_USER_ID");
    }

    /** The id the SDK recorded for the session's user before the app set one; empty when none. */
    public static String getTmpUserId(Context context) {
        return readString(context, "SHARED_TMP_USER_ID");
    }

    public static void saveUserId(Context context, String userId) {
        if (canAccessPreferences(context)) {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString("SHARED_USER_ID", userId);
            editor.apply();
        }
    }

    /** The "badge" count of an inbox badge response; 0 for none or an unreadable one. */
    public static int parseBadgeCount(String response) {
        if (response == null || response.isEmpty()) {
            return 0;
        }
        try {
            return new JSONObject(response).optInt("badge", 0);
        } catch (JSONException e) {
            PushLogger.logException("j", e);
            return 0;
        }
    }

    private static String readString(Context context, String key) {
        if (!canAccessPreferences(context)) {
            return "";
        }
        return getPreferences(context).getString(key, "");
    }
}

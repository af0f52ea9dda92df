package app.push;

import android.content.Context;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.api.model.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import push.core.PushLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Reads the push service's responses.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    /** The "locations" of a locations response; an unreadable response gives none. */
    public static ArrayList<LocationItem> parseLocations(Context context, String response) {
        ArrayList<LocationItem> locations = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(response).getJSONArray("locations");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                locations.add(new LocationItem(item.getString("id"), item.getDouble("latitude"),
                        item.getDouble("longitude"), (float) item.getDouble("radius")));
            }
        } catch (JSONException | NullPointerException e) {
            PushLogger.logDebug("ResponseParser", "Unreadable locations: " + e);
        }
        return locations;
    }

    /**
     * The push message in a push's "message" data (its id, title and "alert" text); null when it
     * is not a JSON object. The context and flag of the caller are not needed to read it.
     */
    public static Message parse(String response, WeakReference<Context> context, boolean flag) {
        try {
            JSONObject json = new JSONObject(response);
            Message message = new Message();
            message.id = json.optString("id", null);
            message.title = json.optString("title", null);
            message.text = json.optString("alert", null);
            return message;
        } catch (JSONException | NullPointerException e) {
            PushLogger.logDebug("ResponseParser", "Unreadable message: " + e);
            return null;
        }
    }

    /** The reply's "code" (0 when it has none or is not JSON). */
    private static int code(String response) {
        try {
            return new JSONObject(response).optInt("code", 0);
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }

    /** A refused request (its reply's code is a 4xx one), which a retry would not change. */
    public static boolean isPermanentError(String response) {
        int code = code(response);
        return code >= 400 && code < 500;
    }

    /** Whether the reply's code is a server-side (5xx) one, which a later retry may get past. */
    public static boolean shouldRetry(String response) {
        int code = code(response);
        return code >= 500 && code < 600;
    }

    /** Whether a statistics reply says that all the sent sessions were taken (it names no error). */
    public static boolean isUploadComplete(String response) {
        try {
            return !new JSONObject(response).has("error");
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }
}

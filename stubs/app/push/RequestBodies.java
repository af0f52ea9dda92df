// Stand-in for the push SDK's request body builders (outside code that no registry serves), written
// from the calls of the tree's app/push/PushApi: each body is a JSON object with the app key and the
// device id the push service gave, and the request's own fields.
package app.push;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import push.core.PrefsUtils;
import push.data.BeaconData;

public final class RequestBodies {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBodies() {
    }

    private static JSONObject device(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appkey", PrefsUtils.getString(context, "server_app_key", ""));
        json.put("id", PrefsUtils.getDeviceId(context));
        return json;
    }

    private static RequestBody body(JSONObject json) {
        return RequestBody.create(json.toString(), JSON);
    }

    /** The device's registration: its push token and platform. */
    public static RequestBody deviceCreateBody(Context context) throws JSONException {
        JSONObject json = device(context);
        json.put("token", PrefsUtils.getString(context, "registration_iid", ""));
        json.put("type", "android");
        json.put("device_os", Build.VERSION.RELEASE);
        json.put("name", Build.BRAND);
        return body(json);
    }

    /** The changed device fields; none gives no body. */
    public static RequestBody deviceUpdateBody(Context context, HashMap fields)
            throws JSONException, UnsupportedEncodingException {
        if (fields == null || fields.isEmpty()) {
            return null;
        }
        JSONObject json = device(context);
        for (Object entry : fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            json.put(String.valueOf(field.getKey()), field.getValue());
        }
        return body(json);
    }

    public static RequestBody locationHitBody(Context context, String locationId, Location location)
            throws JSONException, UnsupportedEncodingException {
        return locationBody(context, locationId, location);
    }

    public static RequestBody locationExitBody(Context context, String locationId, Location location)
            throws JSONException, UnsupportedEncodingException {
        return locationBody(context, locationId, location);
    }

    /** A region's hit or exit; without a region id there is no body. */
    private static RequestBody locationBody(Context context, String locationId, Location location) throws JSONException {
        if (locationId == null) {
            return null;
        }
        JSONObject json = device(context);
        json.put("location_id", locationId);
        if (location != null) {
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
        }
        return body(json);
    }

    public static RequestBody beaconHitBody(Context context, BeaconData beacon, long time) throws JSONException {
        return beaconBody(context, beacon, time);
    }

    public static RequestBody beaconExitBody(Context context, BeaconData beacon, long time) throws JSONException {
        return beaconBody(context, beacon, time);
    }

    /** A beacon's hit or exit at a time (seconds); without a beacon there is no body. */
    private static RequestBody beaconBody(Context context, BeaconData beacon, long time) throws JSONException {
        if (beacon == null) {
            return null;
        }
        JSONObject json = device(context);
        json.put("uuid", beacon.uuid);
        json.put("major", beacon.major);
        json.put("minor", beacon.minor);
        json.put("timestamp", time);
        return body(json);
    }

    /** The sessions' statistics (JSON values by start second); none longer than 0 seconds gives no body. */
    public static RequestBody deviceStatistics(Context context, java.util.TreeMap sessions)
            throws JSONException, UnsupportedEncodingException {
        org.json.JSONArray list = new org.json.JSONArray();
        for (Object value : sessions.values()) {
            JSONObject session = new JSONObject(String.valueOf(value));
            if (session.optLong("length", 0) > 0) {
                list.put(session);
            }
        }
        if (list.length() == 0) {
            return null;
        }
        JSONObject json = device(context);
        json.put("sessions", list);
        return body(json);
    }
}

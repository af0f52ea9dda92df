package app.push;

import android.content.Context;

import ie.imobile.extremepush.api.model.LocationItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import push.core.PushLogger;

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
}

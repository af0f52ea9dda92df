/*
 * Holds the typed "MAPCARD" Bundle lookup; callers must run on API 33 or higher.
 */
package app.maps.ui;

import android.os.Bundle;

import java.io.Serializable;

import map.models.MapCard;

public final class MapCardArguments {
    // Typed lookup, available from API 33.
    public static Serializable readMapCard(Bundle bundle) {
        return bundle.getSerializable("MAPCARD", MapCard.class);
    }
}

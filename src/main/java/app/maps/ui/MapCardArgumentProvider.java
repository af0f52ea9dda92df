/*
 * Supplies Koin injection parameters for the more-info fragment by reading the MapCard stored
 * under the "MAPCARD" argument key.
 */
package app.maps.ui;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.functions.Function0;
import map.models.MapCard;

public final class MapCardArgumentProvider implements Function0<ParametersHolder> {
    public final MapMoreInfoFragment fragment;

    public MapCardArgumentProvider(MapMoreInfoFragment mapMoreInfoFragment) {
        this.fragment = mapMoreInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        Bundle arguments = this.fragment.getArguments();
        Serializable item = null;
        // The typed Bundle lookup exists only from API 33, so older devices use the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            if (arguments != null) {
                item = (MapCard) MapCardArguments.readMapCard(arguments);
            }
        } else if (arguments != null) {
            // This older path does no cast, so any Serializable under the key is passed through as
            // is.
            item = arguments.getSerializable("MAPCARD");
        }
        // With no arguments, or no value under the key, the single parameter is null.
        return ParametersHolderKt.parametersOf(item);
    }
}

/*
 * Reads "mode" from a bundle as a PinDestination, using API 33's typed getParcelable.
 */
package app.auth.bottomsheet;

import android.os.Bundle;

public final class ModeArgumentReader {
    public static Object getMode(Bundle bundle) {
        return bundle.getParcelable("mode", PinFlowNavigator.PinDestination.class);
    }
}

/*
 * Builds a BlendModeColorFilter with color 0 and the given mode, which must be a BlendMode or the
 * cast throws.
 */
package app.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendModeFilterFactory {
    public static ColorFilter createColorFilter(Object blendMode) {
        return new BlendModeColorFilter(0, (BlendMode) blendMode);
    }
}

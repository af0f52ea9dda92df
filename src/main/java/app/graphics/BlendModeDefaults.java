/*
 * Exposes BlendMode.CLEAR as an Object so callers need not name BlendMode.
 */
package app.graphics;

import android.graphics.BlendMode;

public final class BlendModeDefaults {
    public static Object clearMode() {
        return BlendMode.CLEAR;
    }
}

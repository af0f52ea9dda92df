/*
 * Adds one visible line's bounds, given as left, top, right and bottom floats, to a
 * CursorAnchorInfo.Builder.
 */
package app.platform;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorHelper {

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}

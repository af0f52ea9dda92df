/*
 * Boundary lookups for a text measured with a TextPaint, handed off to helper functions.
 */
package text.layout

import android.text.TextPaint
import app.event.BaseHttpStack
import I0.M1_2
import I0.N1_2

/**
 * Finds text boundaries with the given [TextPaint].
 */
class TextPaintBoundaryIterator(
    val paint: TextPaint,
    val text: CharSequence
) : BaseHttpStack(0) {

    /**
     * Both lookups pass the whole text's length as the range end.
     */
    override fun getParentIndex(childIndex: Int): Int {
        return N1_2.b(paint, text, text.length, childIndex)
    }

    override fun getChildIndex(parentIndex: Int): Int {
        return M1_2.a(paint, text, text.length, parentIndex)
    }
}

package text.layout

import app.event.BaseHttpStack
import java.text.BreakIterator

/**
 * A [BaseHttpStack] backed by a character [BreakIterator] instance. Used to compute
 * grapheme boundaries.
 *
 * @param text the text that [BreakIterator] instance should operate over.
 */
class CharacterBoundaryIterator(text: CharSequence) : BaseHttpStack(0) {

    /**
     * The iterator works on a String snapshot, so later edits to a mutable text are not seen.
     */
    val iterator = BreakIterator.getCharacterInstance().apply { setText(text.toString()) }

    /**
     * Returns BreakIterator.DONE (-1) when no boundary follows childIndex.
     */
    override fun getParentIndex(childIndex: Int) = iterator.following(childIndex)

    override fun getChildIndex(parentIndex: Int) = iterator.preceding(parentIndex)
}

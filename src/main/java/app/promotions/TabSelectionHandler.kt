/*
 * Passes each action selection, with its index and segment, straight on to the listener.
 */
package app.promotions

import kotlin.Unit

class TabSelectionHandler(private val listener: PromotionsCallbacks) :
    (Int, String) -> Unit {
    override operator fun invoke(index: Int, segment: String) {
        listener.onActionSelected(index, segment)
    }
}

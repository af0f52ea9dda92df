/*
 * Builds a typing model from the owning reducer's holder, which must be a TypingSlot or the cast
 * throws.
 */
package app.event

import model.StateModels

class TypingStateSupplier(
    private val owner: StateReducer
) : Function0<StateModels.TypingModel> {

    override fun invoke(): StateModels.TypingModel {
        val slot = owner.holder as SyriNoContentRecomposer.TypingSlot
        return StateModels.TypingModel(slot.typing)
    }
}

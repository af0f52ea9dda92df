/*
 * Builds an active model from the owning action's slot, reading its active flag and since value at
 * call time.
 */
package app.event

import model.StateModels

class ActiveStatusSupplier(
    private val owner: ActiveStatusAction
) : Function0<StateModels.ActiveModel> {

    override fun invoke(): StateModels.ActiveModel {
        val slot = owner.state
        return StateModels.ActiveModel(slot.active, slot.since)
    }
}

/*
 * Builds an agent model from the owning action's holder, which must be an AgentSlot, or the cast
 * throws.
 */
package app.event

import model.StateModels

class AgentSupplier(
    private val owner: AgentAction
) : Function0<StateModels.AgentModel> {

    override fun invoke(): StateModels.AgentModel {
        return StateModels.AgentModel((owner.holder as SyriNoContentRecomposer.AgentSlot).agent)
    }
}

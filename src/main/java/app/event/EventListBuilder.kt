package app.event

import model.StateModels

class EventListBuilder(block: EventListBuilder.() -> Unit) {
    /**
     * Declared before init so the list exists when block runs.
     */
    private val items: MutableList<StateModels> = mutableListOf()

    init {
        block()
    }

    /**
     * Adds the event only for a non-null receiver.
     */
    operator fun <T> T?.invoke(block: T.() -> StateModels) {
        if (this != null) {
            items.add(block())
        }
    }

    fun <T> addIfNotNull(value: T?, block: (T) -> StateModels) = value(block)

    fun add(block: () -> StateModels) {
        items.add(block())
    }
}

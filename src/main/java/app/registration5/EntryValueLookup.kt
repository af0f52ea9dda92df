package app.registration5

// Looks up the value of the step item with the given name
internal class EntryValueLookup(
    private val owner: DynamicRegistrationViewModel,
    private val key: String
) : () -> Any? {
    override fun invoke(): Any? {
        // first throws NoSuchElementException if no name matches; a null list gives null.
        return owner.stepItems.value?.first { it.value.name == key }?.value?.value
    }
}

package app.event

/**
 * Read the client id from storage.
 * @property owner reference of the outer ClientIdRepository holding the stored client id property
 */
private class ReadClientIdAction(private val owner: ClientIdRepository) {

    fun read(): String? {
        val property = owner.clientIdProperty
        // A null result stays null; any other non-String value throws ClassCastException.
        return property.storage.get(property.type, property.key) as String?
    }
}

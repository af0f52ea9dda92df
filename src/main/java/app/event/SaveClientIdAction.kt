package app.event

/**
 * Save the client id to storage.
 * @param owner keep reference of the outer class ClientIdRepository to have access to prop state: internalStorage
 * @param clientIdRef the client id to be saved to storage
 */
private class SaveClientIdAction(val owner: ClientIdRepository, val clientIdRef: String) {

    fun save() {
        // Stores the id as a String under the fixed key "CLIENT_ID".
        owner.internalStorage.store(clientIdRef, String::class.java, "CLIENT_ID")
    }
}

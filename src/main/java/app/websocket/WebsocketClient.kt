package app.websocket

/**
 * [WebsocketClient] is a proxy interface for the WebSocket connection that should be used by apps.
 */
interface WebsocketClient {
    /**
     * Observe the given [EventTopic] and return a flow of its incoming messages.
     */
    fun observe(topic: EventTopic<*>): JsonDecodingFlow

    /**
     * Connect to the WebSocket server using the given user token.
     */
    fun connect(userToken: String)

    /**
     * Connect to the WebSocket server without a user token.
     */
    fun connectAnonymously()

    /**
     * Connect to the WebSocket server for dynamic registration with the given id.
     */
    fun connectDynamicRegistration(registrationNumber: String)

    /**
     * Disconnect the current client.
     */
    fun disconnect()
}

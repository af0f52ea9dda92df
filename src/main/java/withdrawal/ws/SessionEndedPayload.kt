package withdrawal.ws

/**
 * The "session_ended" websocket message: the session ended. Its arrival is the event; no field of it is read.
 */
class SessionEndedPayload

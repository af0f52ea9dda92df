package withdrawal.ws

/**
 * The "status_changed" websocket message: the player's status changed. Its arrival is the event; no field of it is read.
 */
class StatusPayload

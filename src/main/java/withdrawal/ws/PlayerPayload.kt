package withdrawal.ws

/**
 * The "player_changed" websocket message: the player's details changed. Its arrival is the event; no field of it is read.
 */
class PlayerPayload

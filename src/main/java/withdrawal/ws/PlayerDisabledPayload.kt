package withdrawal.ws

/**
 * The "player_disabled" websocket message: the player was disabled. Its arrival is the event; no field of it is read.
 */
class PlayerDisabledPayload

package withdrawal.ws

/**
 * The "cache_cleared" websocket message: the server's content cache was cleared. Its arrival is the event; no field of it is read.
 */
class CacheClearedPayload

package app.payload

/**
 * An event handed to the account, bet and chat relays; the relays pass it on unread.
 */
class EventPayload

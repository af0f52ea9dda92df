package withdrawal.ws

/**
 * The "bonus_wallet_changed" websocket message: a bonus wallet changed. Its arrival is the event; no field of it is read.
 */
class BonusWalletPayload

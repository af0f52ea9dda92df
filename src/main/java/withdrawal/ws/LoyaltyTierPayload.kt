package withdrawal.ws

/**
 * The "loyalty_tier_changed" websocket message: the loyalty tier changed. Its arrival is the event; no field of it is read.
 */
class LoyaltyTierPayload

/*
 * Defines each socket event as a singleton carrying the payload class used for decoding, the
 * action string that incoming messages are matched on, and a typeKey. UserEvent subtypes pass
 * their class and action through the constructor, while CacheEvent fixes all three values in the
 * parent, so CacheCleared inherits them. Every topic here uses typeKey "message". As data objects,
 * they print their own name and compare by identity, which makes them usable as map keys.
 */
package app.websocket

import withdrawal.ws.ActionResponseWsDto
import withdrawal.ws.BonusWalletPayload
import withdrawal.ws.CacheClearedPayload
import withdrawal.ws.LoyaltyTierPayload
import withdrawal.ws.PlayerPayload
import withdrawal.ws.PlayerDisabledPayload
import withdrawal.ws.RegistrationStepPayload
import withdrawal.ws.SessionEndedPayload
import withdrawal.ws.StatusPayload
import withdrawal.ws.WithdrawalStatusWsDto

sealed class EventTopic<PAYLOAD : Any> {

    /**
     * This is the class that raw JSON for the topic is parsed into.
     */
    abstract val payloadType: Class<PAYLOAD>
    /**
     * TopicListener compares this with the message's "action" field.
     */
    abstract val action: String
    abstract val typeKey: String

    /**
     * Each subtype here supplies its own payload class and action string.
     */
    sealed class UserEvent<PAYLOAD : Any>(
        override val payloadType: Class<PAYLOAD>,
        override val action: String
    ) : EventTopic<PAYLOAD>() {
        override val typeKey: String = "message"

        data object SessionEnded :
            UserEvent<SessionEndedPayload>(SessionEndedPayload::class.java, "session_ended")

        data object PlayerChanged :
            UserEvent<PlayerPayload>(PlayerPayload::class.java, "player_changed")

        data object PlayerDisabled :
            UserEvent<PlayerDisabledPayload>(PlayerDisabledPayload::class.java, "player_disabled")

        data object StatusChanged :
            UserEvent<StatusPayload>(StatusPayload::class.java, "status_changed")

        data object RegistrationStepChanged :
            UserEvent<RegistrationStepPayload>(RegistrationStepPayload::class.java, "registration_step_changed")

        data object BalanceChanged :
            UserEvent<ActionResponseWsDto>(ActionResponseWsDto::class.java, "balance_changed")

        data object BonusWalletChanged :
            UserEvent<BonusWalletPayload>(BonusWalletPayload::class.java, "bonus_wallet_changed")

        data object LoyaltyTierChanged :
            UserEvent<LoyaltyTierPayload>(LoyaltyTierPayload::class.java, "loyalty_tier_changed")

        data object WithdrawalStatus :
            UserEvent<WithdrawalStatusWsDto>(WithdrawalStatusWsDto::class.java, "withdrawal_status")
    }

    /**
     * Its single object takes every value from this parent.
     */
    sealed class CacheEvent : EventTopic<CacheClearedPayload>() {
        override val typeKey: String = "message"
        override val payloadType: Class<CacheClearedPayload> = CacheClearedPayload::class.java
        override val action: String = "cache_cleared"

        data object CacheCleared : CacheEvent()
    }
}

/*
 * Rebuilds the socket subscriptions from a session token and a dynamic registration id, both
 * shared through the WebSocketTopicManager it holds. Every call first disconnects. A token then
 * reconnects and re-observes the player, status and loyalty-tier topics, while a missing token
 * drops every user topic it knows. A non-null regId independently opens the dynamic-registration
 * connection and observes step changes. Each call ends by connecting anonymously and re-observing
 * cache-cleared events.
 */
package app.websocket

import app.ixnelia.observeLatest
import timber.log.Timber

class ConnectionSetupHandler(
    private val client: WebSocketTopicManager
) {
    /**
     * The two halves of the pair are handled independently: ("t", null) connects with the token
     * and skips dynamic registration, while (null, 42) drops the user topics, then connects
     * dynamic registration with "42".
     */
    fun setupConnection(pair: Pair<String?, Long?>) {
        val (token, regId) = pair

        // Only a placeholder is logged for a present token; regId is logged as is.
        Timber.d("setupWebSocketConnectionLogic connect before disconnect token ${if (token != null) "<redacted>" else null} regId $regId")
        // The disconnect runs before either branch, so each call starts from a closed connection
        // whatever the new pair holds.
        client.webSocketHelper.disconnect()

        if (token != null) {
            // The shared shutdown flag is cleared only in the token branch; the null-token branch
            // leaves it unchanged.
            client.shutdown = false
            Timber.d("setupWebSocketConnectionLogic connect <redacted>")
            client.webSocketHelper.connect(token)
            // These five topics lose their topicFlows entry and binding before the observers below
            // call collectTopic, so no entry from an earlier call is left for them.
            listOf(
                EventTopic.UserEvent.SessionEnded,
                EventTopic.UserEvent.PlayerDisabled,
                EventTopic.UserEvent.PlayerChanged,
                EventTopic.UserEvent.StatusChanged,
                EventTopic.UserEvent.LoyaltyTierChanged
            ).forEach { topic ->
                client.topicFlows.remove(topic)
                client.unbindTopic(topic)
            }
            // It runs after the clearing loop, so anything it binds starts from the removed state.
            client.setupSessionObservers()

            // Unlike the other observers, null PlayerChanged values are passed on too, and each
            // emission builds a new PlayerChangedMessageLambda.
            client.managerScope.observeLatest(
                upstreamFlowBuilder = {
                    client.collectTopic(EventTopic.UserEvent.PlayerChanged)
                },
                onFlowAction = { playerChanged ->
                    PlayerChangedMessageLambda(client)(playerChanged)
                }
            )

            // Null status changes are skipped; each non-null one sets the limit to the current
            // wall-clock time in milliseconds.
            client.managerScope.observeLatest(
                upstreamFlowBuilder = {
                    client.collectTopic(EventTopic.UserEvent.StatusChanged)
                },
                onFlowAction = { statusChanged ->
                    // A status change, like a step change, has the registration's state fetched again.
                    if (statusChanged != null) client.dynamicRegistrationStatusProvider.setLimit(System.currentTimeMillis())
                }
            )

            // Null values are filtered out before LoyaltyMessageLambda runs.
            client.managerScope.observeLatest(
                upstreamFlowBuilder = {
                    client.collectTopic(EventTopic.UserEvent.LoyaltyTierChanged)
                },
                onFlowAction = { loyaltyTierChanged ->
                    loyaltyTierChanged?.let { LoyaltyMessageLambda(client)(it) }
                }
            )

            // RegistrationStepChanged is dropped even when a token is present, so its only
            // observer is the one the regId branch below adds.
            val eventTopic = EventTopic.UserEvent.RegistrationStepChanged
            client.topicFlows.remove(eventTopic)
            client.unbindTopic(eventTopic)
        } else {
            // Without a token, eight user topics are removed and unbound, including BalanceChanged
            // and BonusWalletChanged, which the token branch does not touch; WithdrawalStatus is
            // not among them.
            Timber.d("setupWebSocketConnectionLogic oneach removing topics")
            val sessionEndedEvent = EventTopic.UserEvent.SessionEnded
            client.topicFlows.remove(sessionEndedEvent)
            client.unbindTopic(sessionEndedEvent)

            val playerChangedEvent = EventTopic.UserEvent.PlayerChanged
            client.topicFlows.remove(playerChangedEvent)
            client.unbindTopic(playerChangedEvent)

            val statusChangedEvent = EventTopic.UserEvent.StatusChanged
            client.topicFlows.remove(statusChangedEvent)
            client.unbindTopic(statusChangedEvent)

            val playerDisabledEvent = EventTopic.UserEvent.PlayerDisabled
            client.topicFlows.remove(playerDisabledEvent)
            client.unbindTopic(playerDisabledEvent)

            val balanceChangedEvent = EventTopic.UserEvent.BalanceChanged
            client.topicFlows.remove(balanceChangedEvent)
            client.unbindTopic(balanceChangedEvent)

            val bonusWalletChangedEvent = EventTopic.UserEvent.BonusWalletChanged
            client.topicFlows.remove(bonusWalletChangedEvent)
            client.unbindTopic(bonusWalletChangedEvent)

            val loyaltyTierChangedEvent = EventTopic.UserEvent.LoyaltyTierChanged
            client.topicFlows.remove(loyaltyTierChangedEvent)
            client.unbindTopic(loyaltyTierChangedEvent)

            val registrationStepChangedEvent = EventTopic.UserEvent.RegistrationStepChanged
            client.topicFlows.remove(registrationStepChangedEvent)
            client.unbindTopic(registrationStepChangedEvent)
        }

        // This runs whatever the token branch did; the Long becomes its decimal string, e.g. 42L
        // gives "42".
        if (regId != null) {
            val regIdString = regId.toString()
            Timber.d("setupDynamicRegistrationConnectionLogic: $regIdString")
            client.webSocketHelper.connectDynamicRegistration(regIdString)
            // In both branches RegistrationStepChanged was cleared above, so this observer is
            // bound after that removal.
            client.managerScope.observeLatest(
                upstreamFlowBuilder = {
                    client.collectTopic(EventTopic.UserEvent.RegistrationStepChanged)
                },
                onFlowAction = { registrationStepChanged ->
                    registrationStepChanged?.let { DynamicRegistrationTimestampLambda(client)(it) }
                }
            )
        }

        // The anonymous connection and the CacheCleared observer are redone on every call,
        // whatever the pair holds.
        client.webSocketHelper.connectAnonymously()
        val cacheClearedEvent = EventTopic.CacheEvent.CacheCleared
        client.topicFlows.remove(cacheClearedEvent)
        client.unbindTopic(cacheClearedEvent)
        client.managerScope.observeLatest(
            upstreamFlowBuilder = {
                client.collectTopic(EventTopic.CacheEvent.CacheCleared)
            },
            onFlowAction = { cacheCleared -> cacheCleared?.let { ProcessMessageLambda(client)(it) } }
        )
    }
}

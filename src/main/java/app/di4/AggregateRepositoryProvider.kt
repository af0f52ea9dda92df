/*
 * Builds one WebSocketTopicManager for Koin by resolving its eleven dependencies from the given
 * scope, one get call each, and passing them in by parameter name. Every lookup is by class alone
 * except the CoroutineScope. The params argument is never read, so parameters supplied at lookup
 * change nothing.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import app.session.UnauthorizedNotifier
import app.authstatus.UiStateProvider
import kotlinx.coroutines.CoroutineScope
import app.domain.LocaleApi
import app.domain.MainApi
import app.loyalty.LoyaltyTierChangedProvider
import testing.TestingProvider
import app.timer.TimeTracker
import app.timing.TickSource
import app.userstatus.UserStatusProvider
import app.websocket.WebSocketTopicManager
import app.websocket.WebsocketClient

class AggregateRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * Lookups run in the order written, and a missing definition throws from scope.get before any
     * later lookup or the constructor runs. A singleton not yet created is created by its first
     * lookup, so these calls also set the order in which such dependencies come into being.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val kClass = WebsocketClient::class
        // If the registered instance is not a WebsocketClient, the cast throws ClassCastException,
        // and the same holds for each cast below.
        val parametersHolder = scope.get(kClass, null, null) as WebsocketClient
        val kClass2 = UiStateProvider::class
        // UiStateProvider fills the authStatusProvider parameter, and MainApi later fills
        // userRepository.
        val parametersHolder2 = scope.get(kClass2, null, null) as UiStateProvider
        val kClass3 = UserStatusProvider::class
        val parametersHolder3 = scope.get(kClass3, null, null) as UserStatusProvider
        // CoroutineScope is the only dependency looked up under a qualifier, the "IO" string.
        // Dropping it would request an unqualified CoroutineScope instead.
        val kotlinQualifier = named("IO")
        val kClass4 = CoroutineScope::class
        val parametersHolder4 = scope.get(kClass4, kotlinQualifier, null) as CoroutineScope
        val kClass5 = UnauthorizedNotifier::class
        val parametersHolder5 = scope.get(kClass5, null, null) as UnauthorizedNotifier
        val kClass6 = MainApi::class
        val parametersHolder6 = scope.get(kClass6, null, null) as MainApi
        val kClass7 = TestingProvider::class
        val parametersHolder7 = scope.get(kClass7, null, null) as TestingProvider
        val kClass8 = TickSource::class
        val parametersHolder8 = scope.get(kClass8, null, null) as TickSource
        val kClass9 = LocaleApi::class
        val parametersHolder9 = scope.get(kClass9, null, null) as LocaleApi
        val kClass10 = TimeTracker::class
        val parametersHolder10 = scope.get(kClass10, null, null) as TimeTracker
        val kClass11 = LoyaltyTierChangedProvider::class
        val parametersHolder11 = scope.get(kClass11, null, null) as LoyaltyTierChangedProvider
        // Named arguments tie each holder to its parameter, so reordering the lookups above leaves
        // the wiring unchanged. TickSource goes to contentProvider.
        return WebSocketTopicManager(
            webSocketHelper = parametersHolder,
            authStatusProvider = parametersHolder2,
            userStatusProvider = parametersHolder3,
            managerScope = parametersHolder4,
            unauthorizedNotifier = parametersHolder5,
            userRepository = parametersHolder6,
            testingProvider = parametersHolder7,
            contentProvider = parametersHolder8,
            contentRepository = parametersHolder9,
            dynamicRegistrationStatusProvider = parametersHolder10,
            loyaltyTierChangedProvider = parametersHolder11,
        )
    }
}

/*
 * Runs BalanceManager on Dispatchers.Default with an auth status flow, a replaying shared flow
 * standing for the balance-changed websocket topic, and a reflected UserApi whose each getBalances
 * call returns a higher amount. The test switches the status to authorized, emits a BET balance
 * event and signs out again, waiting up to five seconds each time for the manager's flows to show
 * the fetched amount, the event type and finally null.
 */
package app.repository

import app.api2.UserApi
import app.authstatus.UiStateProvider
import app.dto.BalancesDto
import app.websocket.EventTopic
import app.websocket.TopicFlowProvider
import auth.AuthStatus
import com.pelvevan.domain.models.BalanceChangedType
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import withdrawal.ws.ActionResponseWsDto

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class BalanceManagerTest {

    private val scope = CoroutineScope(Dispatchers.Default)
    private val auth = MutableStateFlow<AuthStatus>(AuthStatus.Unauthorized)
    /**
     * replay = 1 keeps the emitted event for a collector that subscribes after the emit, so the
     * test does not race the manager's subscription.
     */
    private val balanceEvents = MutableSharedFlow<ActionResponseWsDto?>(replay = 1)
    /**
     * Counts getBalances calls; the nth call answers 10 × n in every field, so 10 marks the fetch
     * after sign-in and 20 the one after the event.
     */
    private var fetches = 0

    private val topics = object : TopicFlowProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> collectTopic(topic: EventTopic<T>): Flow<T?> =
            if (topic == EventTopic.UserEvent.BalanceChanged) balanceEvents as Flow<T?> else emptyFlow()

        override fun reset() {}
    }

    private val authState = object : UiStateProvider {
        override fun isEnabled() = auth.value is AuthStatus.Authorized
        override val state: StateFlow<AuthStatus> get() = auth
    }

    /** The balance service: each call answers the next balances, 10 for every field, then 20, … */
    @Suppress("UNCHECKED_CAST")
    private val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, args ->
        check(method.name == "getBalances") { method.name }
        val amount = BigDecimal(10 * ++fetches)
        (args.last() as Continuation<Any?>).intercepted()
            .resumeWith(Result.success(BalancesDto(amount, amount, amount, amount, amount, amount, amount)))
        COROUTINE_SUSPENDED
    } as UserApi

    /**
     * Cancels the scope handed to the manager so its collectors stop after each test.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun `balances follow sign-in and balance events, and are cleared on sign-out`() = runBlocking {
        val manager = BalanceManager(topics, userApi, authState, scope, CoroutineScope(Dispatchers.Default))

        auth.value = AuthStatus.Authorized()
        // first suspends until a matching value arrives, and withTimeout fails the test after five
        // seconds instead of hanging.
        withTimeout(5_000) { manager.contentStateFlow.first { it?.playableBalance == BigDecimal(10) } }

        balanceEvents.emit(ActionResponseWsDto("balance_changed", ActionResponseWsDto.DataWsDto("BET")))
        assertEquals(BalanceChangedType.BET, withTimeout(5_000) { manager.contentFlow.first { it != null } })
        withTimeout(5_000) { manager.contentStateFlow.first { it?.playableBalance == BigDecimal(20) } }

        auth.value = AuthStatus.Unauthorized
        assertEquals(null, withTimeout(5_000) { manager.contentStateFlow.first { it == null } })
    }
}

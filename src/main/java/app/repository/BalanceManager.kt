package app.repository

import app.api2.UserApi
import app.authstatus.UiStateProvider
import app.domain.ContentApi
import app.flow.createLatestFlow
import app.flow.retryWithDelay
import app.ixnelia.launchCollect
import app.model.BalanceData
import app.model.Balances
import app.websocket.EventTopic
import app.websocket.TopicFlowProvider
import auth.AuthStatus
import com.pelvevan.domain.models.BalanceChangedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import mappers.toTotals
import timber.log.Timber
import withdrawal.ws.ActionResponseWsDto

class BalanceManager(
    private val webSocketManager: TopicFlowProvider,
    private val userService: UserApi,
    private val authStatusProvider: UiStateProvider,
    repositoryScope: CoroutineScope,
    private val balanceCheckScope: CoroutineScope,
) : ContentApi {

    private val balanceFlow = createLatestFlow<Balances?>()
    private val stateFlow = createLatestFlow<BalanceChangedType?>()

    init {
        repositoryScope.launchCollect(
            flow = { authStatusProvider.state },
            catch = { Timber.e(it) },
            success = { authStatus ->
                when (authStatus) {
                    is AuthStatus.Authorized -> {
                        // Each Authorized emission starts a new job here; the initial balance load
                        // is retried with a 3_000 delay argument before the event observer is
                        // started.
                        balanceCheckScope.launch {
                            retryWithDelay(
                                {
                                    balanceFlow.emit(fetchFaqs())
                                },
                                3_000
                            )

                            // Refresh balances on every balance or bonus wallet event
                            launchCollect(
                                flow = {
                                    merge(
                                        webSocketManager.collectTopic(EventTopic.UserEvent.BalanceChanged),
                                        webSocketManager.collectTopic(EventTopic.UserEvent.BonusWalletChanged)
                                    ).filterNotNull()
                                },
                                success = {
                                    Timber.d("startBalanceObserver observing got result: $it")
                                    if(it is ActionResponseWsDto)
                                    {

                                        // A null payload, blank balanceType or a type matching no
                                        // BalanceChangedType value (compared case-insensitively) all emit
                                        // null to stateFlow.
                                        val balanceData = it.data?.let {
                                            val balanceType = it.balanceType
                                            val gameEvent =
                                                if (balanceType.isNullOrBlank()) null else
                                                     BalanceChangedType.entries.firstOrNull() { g -> g.value.equals(balanceType, ignoreCase = true)  }
                                            BalanceData(gameEvent)
                                        }
                                        stateFlow.emit(balanceData?.type)
                                    }

                                    runCatching {
                                        Timber.d("getting balances to refresh data: $it")
                                        fetchFaqs()
                                    }.onSuccess {
                                        Timber.d("onsuccess getting balanaces: $it")
                                        balanceFlow.emit(it)
                                    }.onFailure {
                                        Timber.d("onfailure getting balanaces: $it")
                                        Timber.e(it)
                                    }


                                }
                            )

                        }
                    }
                    // Cancelling first keeps a running fetch from emitting balances after they are
                    // cleared to null.
                    AuthStatus.Unauthorized -> {
                        balanceCheckScope.cancel()
                        balanceFlow.emit(null)
                    }
                }
            }
        )
    }

    override suspend fun fetchBanners() {
        balanceFlow.emit(userService.getBalances().toTotals())
    }

    /**
     * Only resets the event state; balances are left as they are.
     */
    override suspend fun fetchNews() {
        stateFlow.emit(null)
    }

    /**
     * Returns balances without emitting them; fetchBanners is the variant that also publishes to
     * balanceFlow.
     */
    override suspend fun fetchFaqs(): Balances {
       return userService.getBalances().toTotals()
    }

    /**
     * Carries BalanceChangedType values, while contentStateFlow carries Balances.
     */
    override val contentFlow: Flow<BalanceChangedType?>
        get() = stateFlow

    override val contentStateFlow: Flow<Balances?>
        get() = balanceFlow

}

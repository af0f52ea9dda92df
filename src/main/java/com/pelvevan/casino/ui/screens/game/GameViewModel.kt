/*
 * Holds the game screen's state as LiveData. It loads this game's details and launch response, and
 * it tracks the favorite flag, the balance, the login state and the play time. The init block
 * starts the collectors. Each auth emission updates balance visibility in the toolbar and overlay
 * and then relaunches the game through launchGame, which resets the stopwatch and clears the
 * previous response before loading. When the screen reports the page loaded, onGameLoaded starts
 * the stopwatch and a 100 ms ticker that writes elapsedTime; resetStopwatch cancels that ticker,
 * and onCleared calls resetStopwatch. One-shot UiEvents ask the screen to close or to open
 * deposit, live support or info.
 */
package com.pelvevan.casino.ui.screens.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.AccountBalance
import app.account2.UserStatus
import app.account3.AccountPermissions
import app.auth3.AuthStatusHolder2
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import app.casino.games.GameDetails
import app.casino.games.GameLaunchResponse
import app.casino.overlay.OverlayState
import app.casino.toolbar.ToolbarVisibility
import app.casino.ui.BooleanFlowMapper
import app.config.ConfigProvider
import app.livedata.SingleLiveEvent
import app.flow.tickEvery
import app.currency.AppCurrencyFormatter
import app.home.FavoriteGameToggler
import app.home.FavoriteIdsUseCase
import app.home.GameDetailsLoader
import app.home.GamesInteractor
import app.home.LastPlayedIdsHolder
import app.location.permission.LocationStatusRef
import app.model.GameEvent
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.state3.BalanceState
import app.ui2.requireValue
import com.pelvevan.domain.models.BalanceChangedType
import app.usecase.BalanceFetcher
import app.usecase.BalanceRepoHolder
import app.usecase.BalanceRepositoryHolder
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * gameId and demo go to the launch loader on every launch; getUserStatusUseCase is internal so the
 * fetchUserStatus extension in this package can call it.
 */
class GameViewModel(
    private val gameId: Long,
    private val demo: Boolean,
    private val getGameLaunchResponseUseCase: GameDetailsLoader,
    observeAuthStatusUseCase: AuthStatusHolder2,
    internal val getUserStatusUseCase: DataPolicyUseCaseI,
    observeBalancesUseCase: BalanceFetcher,
    observeGameFavoriteStateUseCase: FavoriteIdsUseCase,
    private val setGameFavoriteStateUseCase: FavoriteGameToggler,
    private val addGameToLastPlayedUseCase: LastPlayedIdsHolder,
    private val stopWatch: ConfigProvider,
    private val gamesConfig: AccountPermissions,
    private val getGameDetailsUseCase: GamesInteractor,
    getLocationCheckRequirementsUseCase: LocationStatusRef,
    val appCurrencyFormatter: AppCurrencyFormatter,
    observeBalanceChangedTypeUseCase: BalanceRepositoryHolder,
    private val resetBalanceChangedTypeUseCase: BalanceRepoHolder,
) : BaseViewModel() {

    /**
     * The ticker started by onGameLoaded; resetStopwatch cancels it.
     */
    private var job: Job? = null
    /**
     * Internal so the package's extension functions can post events here too.
     */
    internal val uiEvents = SingleLiveEvent<UiEvent>()

    /**
     * Errors from launchGame's load, sent with postValue.
     */
    internal val loadErrors = SingleLiveEvent<Throwable>()
    internal val gameEvents = SingleLiveEvent<GameEvent>()
    /**
     * Stays Loading until the balance flow first emits.
     */
    internal val balanceState = MutableLiveData<BalanceState>(BalanceState.Loading)
    /**
     * Null while a launch is loading; onGameLoaded reads its url and html64.
     */
    internal val gameLaunchResponse = MutableLiveData<GameLaunchResponse?>(null)
    /**
     * Turns false when the load fails or when onGameLoaded sees a url or html64.
     */
    internal val isLoading = MutableLiveData(true)
    internal val isPlaying = MutableLiveData(false)
    internal val favorite = MutableLiveData(false)
    private val balanceVisible = MutableLiveData(false)
    /**
     * Both flags are true when canUploadDocuments holds and both are false otherwise; the auth
     * collector later rewrites only balanceVisible.
     */
    internal val toolbarState = MutableLiveData(
        if (gamesConfig.canUploadDocuments)
            ToolbarVisibility(toolbarVisible = true, balanceVisible = true)
        else
            ToolbarVisibility(toolbarVisible = false, balanceVisible = false)
    )

    /** The toolbar's expanded flag (the toolbar's expand button flips it) and its visibility. */
    internal val overlayState = MutableLiveData(OverlayState(isExpanded = true, data = toolbarState.requireValue()))

    /**
     * Milliseconds since the stopwatch started; set back to 0 on reset and on restart.
     */
    internal val elapsedTime = MutableLiveData(0L)

    /**
     * Empty until the load in init finishes; this is separate from the launch response.
     */
    internal val gameDetails = MutableLiveData<GameDetails>()

    /** A balance change of the kind that the screen explains in a dialog (see GameActivity). */
    internal val balanceChangedEvent = SingleLiveEvent<BalanceChangedType>()

    /**
     * USD until the first brand's currency collector emits.
     */
    private val currency = MutableLiveData(AccountBalance.CurrencyKind.USD)

    /** The currency that the overlay toolbar's balance is shown in. */
    internal val currencyKind: LiveData<AccountBalance.CurrencyKind> get() = currency

    /** The overlay toolbar's fast-play and turbo modes; nothing in the tree turns them on. */
    internal val isFastPlay = MutableLiveData(false)
    internal val isTurbo = MutableLiveData(false)

    /** The time left that the overlay toolbar shows, in seconds; its minus and plus buttons change it. */
    internal val timeRemaining = MutableLiveData<Long?>(null)

    /**
     * Read once; its ordinal picks the brand-specific branches below.
     */
    private val brand = Brand.current()

    private var isFirstLaunch: Boolean = true
    /**
     * Only the first logged-out emission clears this without closing. If the user opens the game
     * logged in and then logs out, that first logout is the one that is swallowed.
     */
    private var ignoreVisibilityUpdate: Boolean = true

    init {
        launchWithCallbacks { gameDetails.value = getGameDetailsUseCase(gameId) }

        collectWithCallbacks(
            observeGameFavoriteStateUseCase
                .favoriteGameIdRepository
                .observeEvents(gameId),
            onEach = { favorite.value = it },
        )

        // Each emission replaces the previous state with its playableBalance.
        collectWithCallbacks(
            observeBalancesUseCase.fetchBalance(),
            onEach = { balanceState.value = BalanceState.Loaded(it.playableBalance) },
        )

        // Every emission, including the first, relaunches the game. toolbarState must be updated
        // before overlayState copies it, or the overlay would keep the old balance flag.
        collectWithCallbacks(
            BooleanFlowMapper(observeAuthStatusUseCase.authStatusProvider.state),
            onEach = { isLoggedIn ->
                balanceVisible.value = isLoggedIn
                toolbarState.value = toolbarState.requireValue().copy(balanceVisible = isLoggedIn)
                overlayState.value = overlayState.requireValue().copy(data = toolbarState.requireValue())

                launchGame()

                if (isLoggedIn.not()) {
                    // The second brand closes the game right away on logout
                    if (brand.ordinal == 1) {
                        uiEvents.value = UiEvent.Close
                    } else {
                        // On each logged-out emission for these brands, gameId is passed to
                        // transfer.
                        addGameToLastPlayedUseCase.lastPlayedIdsRepository.transfer(gameId)

                        when {
                            ignoreVisibilityUpdate -> ignoreVisibilityUpdate = false
                            else -> uiEvents.value = UiEvent.Close
                        }
                    }
                }
            },
        )

        // Only the first brand follows currency and balance change updates
        when (brand.ordinal) {
            0 -> {
                collectWithCallbacks(
                    appCurrencyFormatter.getCurrencyFlow(),
                    onEach = { currency.value = AccountBalance.CurrencyKind.from(it) },
                )
                // BET and WIN both emit GameResultSuccess; null and any other type do nothing.
                collectWithCallbacks<BalanceChangedType?>(
                    observeBalanceChangedTypeUseCase
                        .balanceRepository
                        .contentFlow,
                    onEach = {
                        when (it) {
                            BalanceChangedType.BET -> {
                                gameEvents.value = GameEvent.GameResultSuccess
                            }
                            BalanceChangedType.WIN -> {
                                gameEvents.value = GameEvent.GameResultSuccess
                            }
                            else -> Unit
                        }
                    },
                )
            }
            else -> {

            }
        }
    }

    /**
     * Puts the stopwatch back to UNSTARTED from any state. A RUNNING stopwatch first gets
     * stoppedAt set; a SUSPENDED one only passes through STOPPED. The method then zeroes
     * elapsedTime and cancels the ticker.
     */
    fun resetStopwatch() {

        if (stopWatch.state.isActive || stopWatch.state.isPaused) {

            val state = stopWatch.state
            // Throws IllegalStateException if the state reports active or paused but is neither
            // RUNNING nor SUSPENDED.
            check(
                state == ConfigProvider.StopwatchState.RUNNING
                        || state == ConfigProvider.StopwatchState.SUSPENDED
            ) { "Stopwatch is not running. " }

            if (state == ConfigProvider.StopwatchState.RUNNING) {
                stopWatch.stoppedAt = System.nanoTime()
                System.currentTimeMillis()
            }
            stopWatch.state = ConfigProvider.StopwatchState.STOPPED
        }

        // Runs even when the branch above is skipped, so a stopwatch left STOPPED becomes
        // startable again.
        stopWatch.state = ConfigProvider.StopwatchState.UNSTARTED

        elapsedTime.value = 0L
        job?.cancel()
    }

    /**
     * Clearing the response first means onGameLoaded cannot start timing on the old url while the
     * new load is pending.
     */
    fun launchGame() {
        resetStopwatch()
        gameLaunchResponse.value = null
        isLoading.value = true
        isPlaying.value = false

        // On success only the response is stored; isLoading stays true until onGameLoaded confirms
        // the content.
        launchWithCallbacks(
            onError = { throwable ->
                loadErrors.postValue(throwable)
                isLoading.value = false
            },
            action = { gameLaunchResponse.value = getGameLaunchResponseUseCase.loadGameDetails(gameId, demo) },
        )
    }

    /**
     * The flag flips at once, before the setter runs; a later emission from the favorite flow in
     * init can still overwrite it.
     */
    fun toggleFavorite() {
        val value = !favorite.requireValue()
        favorite.value = value

        launchWithCallbacks {
            setGameFavoriteStateUseCase.setFavorite(gameId, value)
        }
    }

    fun onGameLoaded() {
        // The launch counts as loaded only if url or html64 is non-blank; if the response is null
        // or both fields are blank, nothing changes.
        val isFlexGame = gameLaunchResponse.value?.url.isNullOrBlank().not() || gameLaunchResponse.value?.html64.isNullOrBlank().not()
        if (isFlexGame) {
            isLoading.value = false
            isPlaying.value = true

            // After launchGame's reset the state is UNSTARTED, so both checks below pass.
            if (stopWatch.state.canStart) {
                elapsedTime.value = 0L

                val state = stopWatch.state
                check(state != ConfigProvider.StopwatchState.STOPPED) { "Stopwatch must be reset before being restarted. " }
                check(state == ConfigProvider.StopwatchState.UNSTARTED) { "Stopwatch already started. " }
                // The ticker subtracts from this nanoTime value: for example, 2,500,000,000 ns
                // later a tick writes 2500 ms.
                stopWatch.startedAt = System.nanoTime()
                System.currentTimeMillis()
                stopWatch.state = ConfigProvider.StopwatchState.RUNNING

                // Ticks every 100 ms with the stopwatch's elapsed milliseconds; the job is kept so resetStopwatch can cancel it.
                job = collectWithCallbacks(tickEvery(100L), onEach = { elapsedTime.value = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - stopWatch.startedAt) })

            }
        }
    }

    /**
     * The overlay toolbar's buttons: collapse flips the expanded flag and the balance asks for the
     * deposit screen, as the view toolbar's do; the chat opens live support; the time buttons take a
     * minute off (not below zero) or add one.
     */
    fun onToolbarAction(action: GameToolbarAction) {
        when (action) {
            GameToolbarAction.Collapse -> {
                val old = overlayState.requireValue()
                // Keeps the toolbar data and flips only the expanded flag.
                overlayState.value = OverlayState(!old.isExpanded, old.data)
            }
            // The extension suspends for the user status and then posts Deposit.
            GameToolbarAction.OpenBalance -> launchWithCallbacks { fetchUserStatus() }
            GameToolbarAction.ToggleChat -> launchWithCallbacks { emitLiveSupportEvent() }
            // A null value counts as 0; for example, 30 becomes 0 because the result is held at
            // zero.
            GameToolbarAction.DecreaseTime -> timeRemaining.value = ((timeRemaining.value ?: 0L) - 60L).coerceAtLeast(0L)
            // A null value counts as 0, so the first press gives 60.
            GameToolbarAction.IncreaseTime -> timeRemaining.value = (timeRemaining.value ?: 0L) + 60L
        }
    }

    /** Asks the screen to show this game's details. */
    fun openInfo() {
        uiEvents.value = UiEvent.Info(gameId)
    }

    /** Clears the balance change type once the screen's dialog about it is dismissed. */
    fun resetBalanceChangedType() {
        launchWithCallbacks { resetBalanceChangedTypeUseCase.balanceRepository.fetchNews() }
    }

    /**
     * Cancels the ticker and resets the stopwatch when the view model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        resetStopwatch()
    }

    /**
     * Of these events, the shown code posts only Close, Deposit, LiveSupport and Info.
     */
    sealed interface UiEvent {

        data object Close : UiEvent

        data class Deposit(val userStatus: UserStatus?) : UiEvent

        data object Login : UiEvent

        data object Register : UiEvent

        data object LiveSupport : UiEvent

        data class Info(val gameId: Long) : UiEvent
    }
}

package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.livedata.SingleLiveEvent
import app.navigation.NavRoute
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import app.pager.BottomMenuAction
import kotlinx.coroutines.launch
import android.os.Parcelable
import app.account2.AccountBalance
import app.navigation2.NavigationEventChannel
import app.session.SessionEvent
import app.session.SessionEventSource
import app.state3.BalanceState
import app.state3.BannerState
import app.state3.HamburgerDotState
import auth.AuthStatus
import com.pelvevan.domain.platform.unauthorized.UnauthType
import java.util.concurrent.atomic.AtomicReference
import app.analytics.Clock
import app.account3.AccountSettingsConfig
import app.auth.AuthService
import app.auth.state.FlagsSource
import app.auth3.AuthStatusHolder
import app.auth3.AuthStatusHolder2
import app.auth3.BasicRequestSubmitter
import app.auth3.DeviceTokenRegistrar
import app.auth3.LogoutUseCase2
import app.auth3.PinVerifier
import app.authstatus.UiStateProvider
import app.balance.BalanceViewModel
import app.connectivity2.ConnectivityFlowFactory
import app.currency.AppCurrencyFormatter
import app.events2.EventSource
import app.location.permission.LocationStatusRequestBox
import app.location.permission.LocationStatusWrapper
import app.loyalty.LoyaltyTierChangedProvider
import app.platform.ItsmeLoginProvider
import app.preferences.AbstractRealityCheckStatusStore
import app.preferences.AbstractRealityCheckTimeoutStore
import app.security.biometric.StateHolder
import app.session.Analytics
import app.session3.AuthRepoHolder
import app.session3.AuthStatusUseCase
import app.session3.LoadDataPolicyUseCase
import app.session3.LogoutUseCase
import app.session3.UserRepoHolderD0
import app.session3.UserRepoHolderI0
import app.session3.UserRepoHolderN
import app.session3.UserRepositoryAccessor
import app.session3.UserUseCaseD
import app.session3.UserUseCaseN
import app.session3.UserUseCaseV
import app.session3.UserUseCaseW
import app.session3.ViewModelL
import app.state.StateSource
import app.timing.TickSource
import app.usecase.BalanceFetcher
import app.usecase.BalanceRepoHolder
import app.usecase.BalanceRepositoryHolder
import app.usecase.DepositPaymentMethodsUseCase
import app.usecase.MainStatusHolder
import app.usecase.MainStatusReference
import app.usecase.PushHelperFactory
import app.usecase.PushUseCase
import app.usecase.RefreshBalanceUseCase
import balance.BalanceStateSource
import content.usecase.ShareUseCase
import deposit.DepositRepoHolderH
import itsme.ItsmeAvailability
import kotlinx.coroutines.CoroutineScope
import testing.TestingProvider
import ui.toggle.BooleanListener
import ui.toggle.ToggleController
import velvetec.attempt.LocationCheckRefresher
import google.AuthService as GoogleSignInHandler
import org.koin.core.context.GlobalContext

/**
 * The lobby activity's view model, built by LobbyViewModelFactory from the app's services: the
 * one-off events the lobby reacts to, its pages, and the values its collectors hand on; progress
 * and errors go through [BaseViewModel].
 */
class MainViewModel(
    private val locationCheckRefresher: LocationCheckRefresher,
    private val locationStatusWrapper: LocationStatusWrapper,
    internal val connectivityFlowFactory: ConnectivityFlowFactory,
    private val authStatusHolder2: AuthStatusHolder2,
    private val balanceFetcher: BalanceFetcher,
    private val mainStatusHolder: MainStatusHolder,
    private val mainStatusReference: MainStatusReference,
    private val pushUseCase: PushUseCase,
    private val pushHelperFactory: PushHelperFactory,
    private val authStatusUseCase: AuthStatusUseCase,
    private val userUseCaseN: UserUseCaseN,
    private val authStatusHolder: AuthStatusHolder,
    private val logoutUseCase2: LogoutUseCase2,
    private val accountSettingsConfig: AccountSettingsConfig,
    private val timeSource: Clock,
    private val configHolder: CoroutineScope,
    private val flagsSource: FlagsSource,
    private val eventSource: EventSource,
    private val userUseCaseV: UserUseCaseV,
    private val realityCheckTimeoutStore: AbstractRealityCheckTimeoutStore,
    private val realityCheckStatusStore: AbstractRealityCheckStatusStore,
    private val stateSource: StateSource,
    private val testingProvider: TestingProvider,
    private val loyaltyTierChangedProvider: LoyaltyTierChangedProvider,
    private val balanceViewModel: BalanceViewModel,
    /** The app-wide channel of deep-link and notification targets the lobby hands on. */
    val navigationEventChannel: NavigationEventChannel,
    private val tickSource: TickSource,
    private val authService: AuthService,
    internal val userUseCaseW: UserUseCaseW,
    private val userRepoHolderI0: UserRepoHolderI0,
    private val userRepoHolderN: UserRepoHolderN,
    private val userUseCaseD: UserUseCaseD,
    private val viewModelL: ViewModelL,
    internal val loadDataPolicyUseCase: LoadDataPolicyUseCase,
    private val balanceFetcher2: app.usecase2.BalanceFetcher,
    internal val uiStateProvider: UiStateProvider,
    private val userRepositoryAccessor: UserRepositoryAccessor,
    private val locationStatusRequestBox: LocationStatusRequestBox,
    private val depositRepoHolderH: DepositRepoHolderH,
    private val depositPaymentMethodsUseCase: DepositPaymentMethodsUseCase,
    private val toggleController: ToggleController,
    private val booleanListener: BooleanListener,
    private val authRepoHolder: AuthRepoHolder,
    private val logoutUseCase: LogoutUseCase,
    private val pinVerifier: PinVerifier,
    private val itsmeAvailability: ItsmeAvailability,
    private val deviceTokenRegistrar: DeviceTokenRegistrar,
    private val basicRequestSubmitter: BasicRequestSubmitter,
    private val itsmeLoginProvider: ItsmeLoginProvider,
    private val refreshBalanceUseCase: RefreshBalanceUseCase,
    private val appCurrencyFormatter: AppCurrencyFormatter,
    private val shareUseCase: ShareUseCase,
    private val stateHolder: StateHolder,
    private val balanceRepositoryHolder: BalanceRepositoryHolder,
    private val balanceRepoHolder: BalanceRepoHolder,
    private val balanceStateSource: BalanceStateSource,
    private val userRepoHolderD0: UserRepoHolderD0,
    private val analytics: Analytics,
) : BaseViewModel() {

    /** One-off lobby events; each emit suspends until the collectors took it. */
    val events: MutableSharedFlow<MainEvent> = MutableSharedFlow()

    /** The lobby events as the lobby's navigation collector reads them. */
    val navigation: Flow<MainEvent> get() = events

    /** The targets of the app's navigation events (handleNavigationEvent), which MainMenuStateAction opens. */
    val navChannel = SingleLiveEvent<LobbyEvent>()

    /** Posted, with no payload, when a flow opened over the lobby is left for the log-in. */
    val backEvent = SingleLiveEvent<Unit?>()

    val messages: MutableLiveData<String> = MutableLiveData()

    val timerTicks: MutableLiveData<Long> = MutableLiveData()

    var loadingVisible: Boolean = false

    /** The lobby page shown now; null before the first navigation. */
    var navRoute: NavRoute? = null

    /** A page asked for before the lobby could show it, e.g. by a deep link. */
    var pendingRoute: NavRoute? = null

    /** The page the lobby opens on when nothing else is asked for. */
    var defaultRoute: NavRoute? = null

    /** Pages the lobby is asked to show, in order. */
    val navigationRequests: MutableSharedFlow<NavRoute> = MutableSharedFlow()

    suspend fun navigateTo(route: NavRoute) {
        pendingRoute = null
        navRoute = route
        navigationRequests.emit(route)
    }

    /** navigateTo for callers outside a coroutine. */
    fun openPage(route: NavRoute) {
        viewModelScope.launch { navigateTo(route) }
    }

    /** Asks the lobby to open the main menu. */
    val openMenuEvent = SingleLiveEvent<Unit>()

    /** The product picked in the lobby: "casino" or a sports product. */
    val selectedProduct: MutableLiveData<String> = MutableLiveData()

    /** Whether the player is logged in; null until that is known. */
    val isAuthorized: MutableLiveData<Boolean?> = MutableLiveData()

    /** Asks the lobby to open the casino search, with the provider id to search in. */
    val openSearchEvent = SingleLiveEvent<Long>()

    /** Shows or hides the lobby's global progress. */
    fun setEnabled(value: Boolean) {
        setLoading(value)
    }

    /** Hands the error to the lobby's error dialog. */
    fun handleError(error: Throwable) {
        failed = true
        postError(error)
    }

    /** False while the device is offline; the lobby then opens the no-internet screen. */
    val noInternetState: MutableLiveData<Boolean> = MutableLiveData()

    /** The player is on the debtors list, the self-excluded list or blacklisted: the lobby says so. */
    val debtorsListEvent = SingleLiveEvent<Unit>()
    val selfExcludedListEvent = SingleLiveEvent<Unit>()
    val blacklistedEvent = SingleLiveEvent<Unit>()

    /** How the player's session ended (logout, self-exclusion, expiry). */
    val sessionEvent = SingleLiveEvent<SessionEvent>()

    /** Why the server closed the session; the lobby shows it in an info bar. */
    val unauthorizedEvent = SingleLiveEvent<UnauthType>()

    /** The toolbar's state: log-in status, balance, menu dot and buttons, VIP club, inbox. */
    val authStatus: MutableLiveData<AuthStatus> = MutableLiveData()

    init {
        // The toolbar follows the player's log-in status; it sets its buttons' listeners from it.
        collectWithCallbacks(authStatusHolder.authStatusProvider.state, onEach = { authStatus.value = it })
        // The lobby leaves for the no-internet screen when the device goes offline.
        viewModelScope.launch { with(LocationStatusCollector(this@MainViewModel)) { collectLocationStatus() } }
        // A finished registration (submitted, then the biometric offer) opens the welcome screen.
        collectWithCallbacks(flagsSource.flags, onEach = ReadyStateCollector(this)::invoke)
        // The sportsbook targets that other screens post (a web page's sports home link, the bets) open the sportsbook.
        viewModelScope.launch { eventSource.events.collect { StateForwarder(this@MainViewModel).forward(it) } }
        // The app's navigation events (a tapped push, a notification's lobby start) go to their targets.
        collectWithCallbacks(navigationEventChannel.events.filterNotNull(), onEach = { handleNavigationEvent(it) })
        // How the session ended (the server's 401, a logout, a self-exclusion) goes to the lobby's info bar.
        viewModelScope.launch {
            GlobalContext.get().get<SessionEventSource>().getEvents().collect { ReceiveEventsCollector(this@MainViewModel).invoke(it) }
        }
    }
    val playableBalanceState: MutableLiveData<BalanceState> = MutableLiveData()

    // The toolbar shows each playable balance that the balance repository loads or re-reads (after the
    // state's own initialiser, since a balance already loaded arrives at once).
    init { collectWithCallbacks(balanceFetcher.fetchBalance(), onEach = { playableBalanceState.value = BalanceState.Loaded(it.playableBalance) }) }

    val hamburgerButtonDotState: MutableLiveData<HamburgerDotState> = MutableLiveData()
    val hamburgerButtonState: MutableLiveData<Boolean> = MutableLiveData()
    val notificationButtonState: MutableLiveData<Boolean> = MutableLiveData()
    val customMenuButtonState: MutableLiveData<Boolean> = MutableLiveData()
    val vipClubState: MutableLiveData<VipClubState> = MutableLiveData()
    val inboxBadgeCount: MutableLiveData<Int> = MutableLiveData()
    val currencyType: MutableLiveData<AccountBalance.CurrencyKind> = MutableLiveData()

    /** True while the location check runs. */
    val velveTecStatus: MutableLiveData<Boolean> = MutableLiveData()

    /** The lobby banner asking for an action (documents, security settings, PIN, account). */
    val bannerStatus: MutableLiveData<BannerState> = MutableLiveData()

    /** W-2G winnings the player must claim, as an amount. */
    val w2gWinnings = SingleLiveEvent<BigDecimal>()

    val itsmeError = SingleLiveEvent<Throwable>()
    val toastMessage = SingleLiveEvent<String>()

    /** Asks the lobby to reload its content. */
    val contentUpdate = SingleLiveEvent<Unit>()

    /** Asks the app to start again from the splash, or the lobby to close. */
    val restartState = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()

    /** A deep link the lobby opens. */
    val deeplinkNavigationEvent = SingleLiveEvent<String>()

    /** The itsme code a deep link brought, kept until the log-in or personal-details flow reads it. */
    val itsmeResponse: AtomicReference<String?> get() = itsmeAvailability

    private val popovers = Channel<Popover>(Channel.BUFFERED)

    /** Popovers for the lobby to show, one at a time. */
    val popoverFlow: Flow<Popover> = popovers.receiveAsFlow()

    /** The pages picked in the lobby's bottom menu. */
    val pageSelectionflow: MutableSharedFlow<NavRoute> = MutableSharedFlow(extraBufferCapacity = 1)

    /** The pages the lobby shows, in order: those asked for through [navigateTo]. */
    val pageSelection: Flow<NavRoute> get() = navigationRequests

    /** The page the Compose bottom menu marks: the last one shown. */
    val currentPage: Flow<NavRoute> get() = navigationRequests.onStart { navRoute?.let { emit(it) } }

    /** The Compose bottom menu's actions: an opened page is shown. */
    fun onAction(action: BottomMenuAction) {
        when (action) {
            is BottomMenuAction.OpenPage -> openPage(action.page)
        }
    }

    /** True after a failed load, until retryOnErrorState asks for the content again. */
    private var failed = false

    /** ValdeLor and Terms popovers waiting while one of them is on screen. */
    private val pendingDialogs = ArrayDeque<Popover>()
    private var dialogShown = false

    /**
     * ValdeLor and Terms are shown one at a time: while one is open the next waits until its screen
     * calls [showNextPendingDialog]. Other popovers are shown at once.
     */
    fun showPopover(popover: Popover) {
        if (popover is Popover.ValdeLor || popover is Popover.Terms) {
            synchronized(pendingDialogs) {
                if (dialogShown) {
                    pendingDialogs.addLast(popover)
                    return
                }
                dialogShown = true
            }
        }
        popovers.trySend(popover)
    }

    /** The open ValdeLor or Terms popover was closed: shows the next one that waits, if any. */
    fun showNextPendingDialog() {
        val next = synchronized(pendingDialogs) {
            pendingDialogs.removeFirstOrNull().also { if (it == null) dialogShown = false }
        } ?: return
        popovers.trySend(next)
    }

    /** Asks the player to log in. */
    fun requestLogin() = showPopover(Popover.AuthRequired)

    /** The lobby's Compose dialogs (ScreenContent collects them). */
    val screenSource = Channel<DialogState>(Channel.BUFFERED)

    /** The popover the lobby shows now; cleared when the lobby dismisses its sheets for another flow. */
    val dialogState: AtomicReference<Popover?> = AtomicReference(null)

    /** Hands the ID token of a Google sign-in the lobby started to the sign-in screen, which logs in with it. */
    val googleSignInHandler: GoogleSignInHandler by lazy { GlobalContext.get().get<GoogleSignInHandler>() }

    /** An itsme password-reset link starts logged out: the current session is closed first. */
    suspend fun requestItsmeForgotPassword() = logoutUseCase2()

    /** The session could not be closed for the itsme reset: the lobby shows the error. */
    fun handleItsmeForgotPasswordError(error: Throwable) = itsmeError.post(error)

    /**
     * An itsme reset link without its code starts the forgot-password flow again; otherwise the code
     * in the link [code] is handed to the server's itsme callback, and the reset code it answers opens
     * the new-password step of the itsme reset.
     */
    suspend fun onItsmeForgotPasswordResult(isWithoutCode: Boolean, isItsmeLink: Boolean, code: String) {
        if (isWithoutCode && isItsmeLink) return events.emit(MainEvent.ForgotPassword())
        val resetCode = basicRequestSubmitter.submitRequest(android.net.Uri.parse(code).getQueryParameter("code").orEmpty(), "passwordReset").resetToken
        if (!resetCode.isNullOrEmpty()) events.emit(MainEvent.PasswordReset(resetCode))
    }

    /** Shows the global progress while a pending deposit is confirmed. */
    fun observeGlobalProgress() = setLoading(true)

    /** Reloads the lobby's content when the last load failed. */
    fun retryOnErrorState() {
        if (failed) {
            failed = false
            contentUpdate.postValue(Unit)
        }
    }

    sealed class Popover {
        data class ValdeLor(val activeLimits: List<Parcelable>) : Popover()
        data object Terms : Popover()
        data object Confirmation : Popover()
        data object ChangePassword : Popover()
        data object AuthRequired : Popover()
        data class Notice(val type: NoticeType?) : Popover()
    }

    /** The player's VIP progress: the tier held and the next one, the progress to it in percent, the time the tier is kept. */
    data class VipProgressData(
        val currentTier: VipTier,
        val nextTier: VipTier,
        val progress: Int,
        val timeLeft: VipClubState.DaysHoursMinutes?,
    )

    /** A dialog the lobby's ScreenContent shows. */
    sealed class DialogState {
        data class VipTierProgress(val data: VipProgressData) : DialogState()
    }

    /** The unexpected balance changes a notice explains. */
    enum class NoticeType {
        WITHDRAWAL_CORRECTION_AGENCY,
        GGPOKER_BUY_IN
    }

    /** The lobby events MainMenuStateAction handles: a sportsbook page, the menu sheet, the PIN flow, or closing. */
    /** handleNavigationEvent's names for the lobby events. */
    object NavigationTarget {
        val BetHistory = LobbyEvent.LobbyEventLoaded
        val Withdrawal = LobbyEvent.LobbyEventOpenSheet
        val Verification = LobbyEvent.LobbyEventOpenMenu
        val Lobby = LobbyEvent.LobbyEventClosed
        fun SportRedirect(path: String) = LobbyEvent.LobbyEventWithValue(path)
    }

    sealed class LobbyEvent {
        data object LobbyEventLoaded : LobbyEvent()
        data class LobbyEventWithValue(val path: String) : LobbyEvent()
        data object LobbyEventOpenSheet : LobbyEvent()
        data object LobbyEventOpenMenu : LobbyEvent()
        data object LobbyEventClosed : LobbyEvent()
    }

    sealed class MainEvent {
        data class ToSportsbookEvent(val target: app.model.NavigationTarget) : MainEvent()
        data object CustomMenu : MainEvent()
        data class DepositAmount(val amount: BigDecimal) : MainEvent()
        data object EnterPin : MainEvent()
        data object CreatePin : MainEvent()
        class ForgotPassword : MainEvent()
        data class PasswordReset(val code: String) : MainEvent()
        data class Register(val selectedTab: Int) : MainEvent()
        data object SignInGoogle : MainEvent()
        data object SignOutGoogle : MainEvent()
        /** Opens [url] in the app's web view under [title]; a reset sends it with neither. */
        class OpenWebViewActivity(val url: String = "", val title: String = "") : MainEvent()
        data object Inbox : MainEvent()
        data object VelveTecCheckFailed : MainEvent()
        data object AnswerKba : MainEvent()
        data object Welcome : MainEvent()
        data object BetHistory : MainEvent()
        data object PersonalData : MainEvent()
        data object Deposit : MainEvent()
        data object Promo : MainEvent()
        data object MainMenu : MainEvent()
        data object QuickDeposit : MainEvent()
        data object Search : MainEvent()
        data object UploadDocument : MainEvent()
        data object LiveSupport : MainEvent()
        data object Verification : MainEvent()
        data object LogIn : MainEvent()
        data object ResponsibleGaming : MainEvent()
    }
}

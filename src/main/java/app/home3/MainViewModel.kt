/*
 * Holds the state and one-shot events for the screen that hosts the web page. A config flow from
 * getKickertechConfigUseCase feeds userState and userInfo, and loadJob keeps only one such
 * collection running at a time. Currency changes and successful web deposits become ReLog and
 * Reload screen events. lastCheckedMillis is stamped when the screen is shown or a config reload
 * starts after a timeout, and it decides whether a later session timeout reloads the config or
 * goes to logout. Navigation requests go out through navEvents and page actions through uiEvents.
 */
package app.home3

import androidx.lifecycle.MutableLiveData
import app.auth3.LogoutUseCase2
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.currency.AppCurrencyFormatter
import app.deposit.DepositEventType
import app.deposit.ScopeOwner
import app.domain.MainApi
import app.livedata.SingleLiveEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import app.model.KickertechConfig
import app.navigation4.NavigationState
import session2.SessionState
import app.session3.UserUseCaseW as ObserveUserStatusUseCase

class MainViewModel(
    private val getKickertechConfigUseCase: SessionState,
    private val logoutUseCase: LogoutUseCase2,
    private val userRepository: MainApi,
    private val appCurrencyFormatter: AppCurrencyFormatter,
    private val depositStatusProvider: ScopeOwner,
    public val observeUserStatusUseCase: ObserveUserStatusUseCase
) : BaseViewModel() {

    /**
     * When non-null, replaces the language of each config published to userState; userInfo keeps
     * the config's own language.
     */
    private var languageOverride: String? = null

    public val navEvents: SingleLiveEvent<NavCommand> = SingleLiveEvent<NavCommand>()

    /**
     * The running config collection; it is cancelled before a new one starts, so two collectors
     * never write userState together.
     */
    private var loadJob: Job? = null

    public val uiEvents: SingleLiveEvent<ScreenEvent> = SingleLiveEvent()

    /**
     * Zero until the screen is first shown, so a timeout before that always takes the reload path.
     */
    var lastCheckedMillis: Long = 0

    var userInfo: KickertechConfig? = null
        private set

    public val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    public val userState: MutableLiveData<KickertechConfig> = MutableLiveData()

    public sealed interface NavCommand {
        public data object DepositNavCommand : NavCommand {
            override fun toString(): String {
                return "Deposit"
            }
        }

        public data class EventStatisticsNavCommand(
            public val url: String,
            public val showClose: Boolean = true
        ) : NavCommand {
            override fun toString(): String {
                return "EventStatistics(url=" + this.url + ", showClose=" + this.showClose + ")"
            }
        }

        public data object LogInNavCommand : NavCommand {
            override fun toString(): String {
                return "LogIn"
            }
        }

        public data object PromotionsNavCommand : NavCommand {
            override fun toString(): String {
                return "Promotions"
            }
        }
    }

    public sealed interface ScreenEvent {

        public data class PathRedirectEvent(
            public val path: String
        ) : ScreenEvent {
            override fun toString(): String {
                return "PathRedirect(path=" + this.path + ")"
            }
        }

        public data class ReLogEvent(
            public val token: String
        ) : ScreenEvent {
            override fun toString(): String {
                return "ReLog(token=" + this.token + ")"
            }
        }

        public data object BetHistoryEvent : ScreenEvent {
            override fun toString(): String {
                return "BetHistory"
            }
        }

        public data object LiveSportEvent : ScreenEvent {
            override fun toString(): String {
                return "LiveSport"
            }
        }

        public data object ReloadEvent : ScreenEvent {
            override fun toString(): String {
                return "Reload"
            }
        }
    }

    companion object {
        /** A second session timeout within this interval logs out instead of retrying. */
        val SESSION_TIMEOUT_INTERVAL: Long = TimeUnit.MINUTES.toMillis(1L)
    }

    init {
        // Each currency emission asks the page to log in again with the current token, falling
        // back to an empty token when no config has arrived yet.
        collectWithCallbacks(appCurrencyFormatter.getCurrencyFlow()) {
            uiEvents.value = ScreenEvent.ReLogEvent(userState.value?.token ?: "")
        }
        collectWithCallbacks(depositStatusProvider.scope) { status ->
            if (status === DepositEventType.SUCCESSFUL_DEPOSIT_FROM_WEB_VIEW) {
                uiEvents.value = ScreenEvent.ReloadEvent
            }
        }
    }

    override fun onScreenShown() {
        // The timestamp is written inside a launched coroutine, so it can land just after
        // observeUserStatus has started.
        launchWithCallbacks {
            lastCheckedMillis = System.currentTimeMillis()
        }
        observeUserStatus()
    }

    public fun observeUserStatus() {
        loadJob?.cancel()
        loadJob = collectWithCallbacks(
            getKickertechConfigUseCase.observe(),
            onError = { throwable -> postError(throwable) }
        ) { config ->
            userState.value = config.copy(
                language = languageOverride ?: config.language,
                scriptUrl = config.scriptUrl,
                internalLinks = config.internalLinks
            )
            userInfo = config
        }
    }

    public fun logoutIfExternalScript() {
        // Loading is cleared on both paths, whether or not a logout follows.
        loadingState.value = false
        val scriptUrl = userInfo?.scriptUrl
        // Skips logout when the script URL contains NavigationState.baseUrl, matched
        // case-sensitively; a missing config or script URL goes on to logout.
        if (scriptUrl != null && scriptUrl.contains(NavigationState.baseUrl, false)) return
        launchWithCallbacks {
            logoutUseCase()
        }
    }

    /**
     * The page reported a timed-out session: a second timeout within [SESSION_TIMEOUT_INTERVAL]
     * logs out, an earlier one reloads the config.
     */
    fun onSessionTimeout() {
        // Example: with the last check at 10,000 ms and the one-minute interval, a timeout at
        // 50,000 ms gives 70,000 > 50,000 and goes to logout, while one at 80,000 ms stamps 80,000
        // and reloads.
        if (lastCheckedMillis + SESSION_TIMEOUT_INTERVAL > System.currentTimeMillis()) {
            logoutIfExternalScript()
        } else {
            lastCheckedMillis = System.currentTimeMillis()
            observeUserStatus()
        }
    }

    /** The page's login failed: the config (and its token) is loaded again. */
    fun invokeScreenAction() = observeUserStatus()

    /** Opens the deposit when the player's status allows it. */
    suspend fun startDepositFlow() = UserStatusCollector(this).collect()
}

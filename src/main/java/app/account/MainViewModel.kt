package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.model.NavigationTarget
import app.navigation.NavRoute
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The lobby activity's view model: the one-off events the lobby reacts to, its pages, and the
 * values its collectors hand on; progress and errors go through [BaseViewModel].
 */
class MainViewModel : BaseViewModel() {

    /** One-off lobby events; each emit suspends until the collectors took it. */
    val events: MutableSharedFlow<MainEvent> = MutableSharedFlow()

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
        postError(error)
    }

    sealed class MainEvent {
        data class ToSportsbookEvent(val target: NavigationTarget) : MainEvent()
        data object CustomMenu : MainEvent()
        data class DepositAmount(val amount: BigDecimal) : MainEvent()
        data object EnterPin : MainEvent()
        data object CreatePin : MainEvent()
        class ForgotPassword : MainEvent()
        data class PasswordReset(val code: String) : MainEvent()
        data class Register(val selectedTab: Int) : MainEvent()
        data object SignInGoogle : MainEvent()
        data object SignOutGoogle : MainEvent()
        class OpenWebViewActivity : MainEvent()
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

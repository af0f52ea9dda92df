package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.NavigationTarget
import app.navigation.NavRoute
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The lobby activity's view model: the one-off events the lobby reacts to, its progress and error
 * state, and the values its collectors hand on.
 */
class MainViewModel : ViewModel() {

    /** One-off lobby events; each emit suspends until the collectors took it. */
    val events: MutableSharedFlow<MainEvent> = MutableSharedFlow()

    /** Whether the lobby's global progress shows. */
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The last error to show in the lobby's error dialog. */
    val errors: MutableLiveData<Throwable> = MutableLiveData()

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

    fun setEnabled(value: Boolean) {
        progressVisible.postValue(value)
    }

    fun handleError(error: Throwable) {
        errors.postValue(error)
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
    }
}

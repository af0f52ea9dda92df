/*
 * Backs the main menu screen: it turns account, balance, status and locale flows into LiveData
 * fields and turns taps into one-shot MenuAction events. The init block starts every flow
 * collection once, so the LiveData values follow the repositories for as long as the model lives.
 * The deposit and withdrawal routes suspend until they read the current user status, then emit an
 * action only when one was chosen. The nested MenuAction and UiState types describe what the
 * screen may be told to do and what the balance area shows.
 */
package com.pelvevan.app.screens.mainmenu.main

import androidx.lifecycle.MutableLiveData

import app.account3.AccountSettingsConfig
import app.auth3.LogoutUseCase2 as LogoutUseCase
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import app.compose.logMainMenuError
import app.compose.MainMenuLocaleCoroutine
import app.compose.MainMenuStatusCoroutine
import app.compose.MainMenuLoadingCoroutine
import navigation.AuthNavigationEvent
import compose.ScreenType
import app.compose.TripleConstructorReference
import content.usecase.NotificationUseCase
import app.events2.EventSink
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.platform.ItsmeLoginProvider
import app.livedata.SingleLiveEvent
import app.lobby.util.pickByFlag
import app.model.NavigationTarget
import app.model.Outcome
import app.session3.UserUseCaseV as ObserveUserSessionTimeMillisUseCase
import app.session3.UserUseCaseW as ObserveUserStatusUseCase
import app.settings.model.MainMenuStructure
import app.settings.model.MenuItem
import ui.toggle.CheckboxState
import app.usecase.AuthStateHolder
import app.usecase.BalanceFetcher
import app.usecase.MainStatusHolder2 as MainStatusHolder
import app.usecase.PairFactoryReference
import app.usecase.StructureStatusFlow
import app.account2.isNotCompanyId178
import com.pelvevan.domain.models.content.RemoteLocale

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Most dependencies are constructor parameters used only inside init; only those read again later
 * (user status, config, notifier, deposit provider) or used from outside (logout, itsme) are kept
 * as properties.
 */
class MainMenuViewModel(
    observeMainMenuStructureUseCase: AuthStateHolder,
    val logoutUseCase: LogoutUseCase,
    observeUserSessionTimeMillisUseCase: ObserveUserSessionTimeMillisUseCase,
    observeBalancesUseCase: BalanceFetcher,
    observeMainStatusUseCase: MainStatusHolder,
    private val observeUserStatusUseCase: ObserveUserStatusUseCase,
    private val uiConfig: AccountSettingsConfig,
    private val kambiNotifier: EventSink,
    observeSelectedLocaleUseCase: NotificationUseCase,
    private val quickDepositProvider: CheckboxState,
    val itsmeLoginProvider: ItsmeLoginProvider
) : BaseViewModel() {

    val menuItems: MutableLiveData<MainMenuStructure> = MutableLiveData()
    /**
     * A SingleLiveEvent, so an emitted action reaches the screen as a one-time event rather than a
     * state to re-render.
     */
    val actions: SingleLiveEvent<MenuAction> = SingleLiveEvent()
    val userName: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts at LoadingState, so observers show loading until the balance collection first
     * produces data.
     */
    val balanceState: MutableLiveData<UiState> = MutableLiveData(UiState.LoadingState)
    /**
     * Starts at Idle, so observers have a status before the main status flow emits.
     */
    val mainStatus: MutableLiveData<Outcome> = MutableLiveData(Outcome.Idle)
    val locale: MutableLiveData<RemoteLocale> = MutableLiveData()
    /**
     * Starts false, so no loading indicator shows before anything sets it.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Read when deposit is tapped: true shows the location-check sheet instead. Nothing sets it yet. */
    val hasGeoError: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // combine waits until both user status and auth state have emitted once. After that, any
        // change in either emits a new pair. distinctUntilChanged drops a result equal to the
        // previous one, so MainMenuStatusCoroutine only runs on a real change.
        collectWithCallbacks(
            StructureStatusFlow(
                combine(
                    observeMainMenuStructureUseCase.userRepository.observeUserStatus(),
                    observeMainMenuStructureUseCase.authStatusProvider.state,
                    PairFactoryReference::invoke
                )
            ).distinctUntilChanged(),
            onEach = { MainMenuStatusCoroutine(it, this) }
        )

        // The three sources are combined into one Triple, so the collector always sees user
        // status, session time and balance together. A failure is only logged, not shown as a
        // dialog. The bound reference creates one ScreenStateCollector here, and every emission
        // goes to that same instance.
        collectWithCallbacks(
            combine(
                    observeUserStatusUseCase.userRepository.observeUserStatus(),
                    observeUserSessionTimeMillisUseCase.userRepository.observeSessionTimeMillis(),
                    observeBalancesUseCase.fetchBalance(),
                ::Triple
            ),
            onError = logMainMenuError,
            onEach = ScreenStateCollector(this)::collect
        )

        // Each emitted status is written directly with setValue. LiveData requires setValue to run
        // on the main thread, so this collection has to run there too.
        collectWithCallbacks(observeMainStatusUseCase.mainStatusProvider.getState(), onEach = mainStatus::setValue)

        // The locale is collected only when self-exclusion is enabled; otherwise the locale
        // LiveData is never set by this class.
        if (uiConfig.isSelfExclusionEnabled) {
            collectWithCallbacks(
                observeSelectedLocaleUseCase.contentRepository.localeFlow.filterNotNull(),
                onError = ::showErrorDialog,
                onEach = { MainMenuLocaleCoroutine(it, this) }
            )
        }
    }

    /**
     * Reads a single snapshot of the user status with first(), suspending until one is available,
     * instead of following later changes.
     */
    fun routeToDeposit() {
        launchWithCallbacks(onError = ::showErrorDialog) {
            val userStatus = observeUserStatusUseCase.userRepository.observeUserStatus().first()
            // For the Betarabia brand with a user for whom isNotCompanyId178 is false, the
            // candidate passed to pickByFlag is null instead of Deposit. The choice is then
            // between null and Verification.
            val action =
                pickByFlag(userStatus, if (Brand.current() == Brand.Betarabia && !userStatus.isNotCompanyId178()) null else MenuAction.Deposit,
                    MenuAction.Verification)
            // A null result means no screen is opened and nothing is emitted.
            if (action != null) actions.emit(action)
        }
    }

    /**
     * Works like routeToDeposit, with Withdrawal as the candidate action.
     */
    fun routeToWithdrawal() {
        launchWithCallbacks(onError = ::showErrorDialog) {
            val userStatus = observeUserStatusUseCase.userRepository.observeUserStatus().first()
            val action =
                pickByFlag(userStatus, if (Brand.current() == Brand.Betarabia && !userStatus.isNotCompanyId178()) null else MenuAction.Withdrawal,
                    MenuAction.Verification)
            if (action != null) actions.emit(action)
        }
    }

    /** Signs the player out (MainMenuLoadingCoroutine). */
    suspend fun logout() = MainMenuLoadingCoroutine(this)

    /**
     * The classic layout's status row: only statuses that need an action from the player open a
     * screen, and none of the main statuses (idle, completed, the failures) does.
     */
    fun onStatusClicked(status: Outcome) = Unit

    /** The classic layout's footer (AuthFooter) reports its links here; it reports none yet. */
    fun onFooterNavigation(event: AuthNavigationEvent) = Unit

    /**
     * Maps each tapped menu item to one action. Items not listed fall into the empty else branch
     * and do nothing.
     */
    fun onMenuButtonClick(button: MenuItem) {
        when (button) {
            MenuItem.PERSONAL_DETAILS -> actions.emit(MenuAction.PersonalDetails)
            MenuItem.ACCOUNT_BALANCE -> actions.emit(MenuAction.AccountBalance)
            MenuItem.TRANSACTION_SUMMARY -> actions.emit(MenuAction.TransactionSummary)
            MenuItem.TRANSACTION_HISTORY -> actions.emit(MenuAction.TransactionHistory)
            MenuItem.MY_BETTING_HISTORY -> {
                actions.emit(MenuAction.MyBettingHistory)
                // Betting history always emits its action first. Only when cool-off is enabled
                // does it also post MyBets to the notifier.
                if (uiConfig.isCoolOffEnabled) kambiNotifier.post(NavigationTarget.MyBets)
            }
            MenuItem.PROMOTIONS -> actions.emit(MenuAction.Promotions)
            MenuItem.MY_BONUS -> actions.emit(MenuAction.MyBonus)
            MenuItem.ACCOUNT_SETTINGS -> actions.emit(MenuAction.AccountSettings)
            MenuItem.RESPONSIBLE_GAMING -> actions.emit(MenuAction.ResponsibleGaming)
            MenuItem.W2G_FORM -> actions.emit(MenuAction.W2gForm)
            MenuItem.HELP_AND_SUPPORT -> {
                // Only the brand with ordinal 2 opens help and support in a web view
                val action = when (Brand.current().ordinal) {
                    // Ordinal 2 follows from the order in which Brand declares its constants, so
                    // reordering that enum changes which brand gets the web view.
                    2 -> {
                        MenuAction.HelpAndSupportWebView
                    }

                    else -> {
                        MenuAction.HelpAndSupport
                    }
                }
                actions.emit(action)
            }
            MenuItem.LOGOUT -> actions.emit(MenuAction.Logout)
            MenuItem.TAX_INFORMATION -> actions.emit(MenuAction.TaxInformation)
            MenuItem.T_AND_C -> actions.emit(MenuAction.TermsAndConditions)
            MenuItem.PRIVACY_POLICY -> actions.emit(MenuAction.PrivacyPolicy)
            MenuItem.LIVE_CHAT -> actions.emit(MenuAction.LiveChat)
            MenuItem.CONTACT_US -> actions.emit(MenuAction.ContactUs)
            MenuItem.CONTACT_US_WEB_VIEW -> actions.emit(MenuAction.ContactUsWebView)
            MenuItem.UPLOAD_DOCUMENTS -> actions.emit(MenuAction.UploadDocuments)
            // Play limits is routed through the SyriNo action, not through an action with a
            // matching name.
            MenuItem.PLAY_LIMITS -> actions.emit(MenuAction.SyriNo)
            // The VIP club uses the generic ScreenAction, carrying the target screen type instead
            // of a dedicated object.
            MenuItem.VIP_CLUB -> actions.emit(MenuAction.ScreenAction(ScreenType.ToVipClubBenefits))
            else -> {}
        }
    }

    /**
     * The data objects compare equal to themselves and print their own names. The screen can match
     * each one by identity in a when.
     */
    sealed interface MenuAction {
        data object PersonalDetails : MenuAction
        data object TransactionSummary : MenuAction
        data object TransactionHistory : MenuAction
        data object MyBonus : MenuAction
        data object MyBettingHistory : MenuAction
        data object Promotions : MenuAction
        data object AccountBalance : MenuAction
        data object HelpAndSupport : MenuAction
        data object HelpAndSupportWebView : MenuAction
        data object TermsAndConditions : MenuAction
        data object TaxInformation : MenuAction
        data object PrivacyPolicy : MenuAction
        data object LiveChat : MenuAction
        data object ContactUs : MenuAction
        data object ContactUsWebView : MenuAction
        data object AccountSettings : MenuAction
        data object ResponsibleGaming : MenuAction
        data object W2gForm : MenuAction
        data object Logout : MenuAction
        data object UploadDocuments : MenuAction
        data object ChangeLanguage : MenuAction
        data object HelpDocumentsUpload : MenuAction
        data object SyriNo : MenuAction
        data object Verification : MenuAction
        data object Deposit : MenuAction
        data object Withdrawal : MenuAction
        data object PersonalData : MenuAction
        data object VelveTecError : MenuAction
        data object Bets : MenuAction
        data object BettingHistoryClosed : MenuAction
        data object Close : MenuAction
        /**
         * A plain class, so two ScreenActions with the same type are not equal; equality is by
         * instance.
         */
        class ScreenAction(val type: ScreenType) : MenuAction
    }

    /**
     * The state of the balance area: either still loading or a full snapshot of values.
     */
    sealed interface UiState {

        data object LoadingState : UiState

        /**
         * Every field is required and has no default, so a BalanceData only exists once balance,
         * currency, bonus, session time, last login and player id are all known. The amounts use
         * BigDecimal, so they keep exact decimal values without floating-point rounding.
         */
        data class BalanceData(
            val balance: BigDecimal,
            val currency: String,
            val bonus: BigDecimal,
            val sessionTimeMillis: Long,
            val lastLoginDate: ZonedDateTime,
            val playerId: Long
        ) : UiState
    }
}

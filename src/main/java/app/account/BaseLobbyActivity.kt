/*
 * Base activity for the lobby screen. It connects MainViewModel's states and one-off events to the
 * toolbar, bottom menu, info bar, popovers and bottom sheets, and turns intent extras into
 * navigation events or auth sheets. initViews subscribes to the view model's streams. onAfterInit
 * then wires the toolbar and bottom-menu listeners, starts either the compose bottom content or
 * the balance collection, and refreshes the lobby. onCreate and onNewIntent both hand their intent
 * to handleDeeplink. The small listener and action classes at the end keep a reference to the
 * activity and call back into its public members, binding and view model. Many paths call
 * dismissAllFragments first, so a new dialog replaces the open ones instead of stacking on them.
 */
package app.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.pelvevan.app.App
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorDialog
import app.navigation.NavRoute
import auth.AuthDestination
import com.pelvevan.domain.platform.unauthorized.UnauthType
import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.binding.LobbyMainBinding
import app.ui2.setImmersive
import app.ui2.hide
import app.ui2.observeOnLifecycle
import app.navigation2.NavigationEventChannel
import app.model.NavigationTarget
import app.base.launchWithCallbacks
import app.betting.Brand
import app.ui2.openUrl as openLink
import app.base.BaseBindingActivity
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.ui.infobar.InfoBarTimeout
import app.ui.infobar.InfoBarType
import app.ui.infobar.InfoBarNoOpAction
import app.flow.EnvironmentFactory
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.AuthInfoBottomSheet
import app.auth.bottomsheet.PinFlowNavigator
import app.account3.AccountSettingsConfig
import app.account3.AppLinks
import app.auth.login.GoogleSignInContract
import app.analytics2.AnalyticsTracker
import google.AuthService as GoogleSignInHandler
import app.resetpassword.ResetPasswordSheet
import app.ixnelia.logTag
import timber.log.Timber
import android.widget.Toast
import androidx.fragment.app.commit
import androidx.lifecycle.asFlow
import app.account2.AccountBalance
import app.session.SessionEvent
import app.state3.BalanceState
import app.state3.BannerState
import app.state3.HamburgerDotState
import auth.AuthStatus
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment
import java.math.BigDecimal
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.splash.SplashActivity

/**
 * Implementing PinFlowNavigator lets auth flows such as login, register, terms and live support
 * open from here as bottom sheets. BaseActivity receives the view model and both resolvers through
 * the final overrides below, so subclasses only provide the four abstract hooks.
 */
abstract class BaseLobbyActivity : BaseActivity<MainViewModel, LobbyMainBinding>(LobbyMainBinding::inflate), PinFlowNavigator {

    /**
     * Supplied by Koin for this activity. The viewModel override returns this same instance, so
     * the base class, this class and the listener objects all work on one view model.
     */
    val mainViewModel by viewModel<MainViewModel>()
    /**
     * lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    var pendingCode: String? = null
    /**
     * Resolved lazily by Koin on first access and handed to the base class as messageResolver.
     */
    private val authService: ErrorMessageMapper by inject()
    /**
     * Resolved lazily by Koin and handed to the base class as titleResolver.
     */
    private val sessionService: FallbackMessageMapper<BaseBindingActivity<*, *>> by inject()
    /**
     * Renames the JVM getter. Without it, the getter would clash with the explicit
     * getResetPasswordManager() below, which has the same JVM signature. Its hasBottomMenu flag
     * decides the page-selection refresh in initViews and the bottom-menu setup in onAfterInit.
     */
    @get:JvmName("resetPasswordManagerConfig")
    private val resetPasswordManager: AccountSettingsConfig by inject()
    val analyticsTracker: AnalyticsTracker by inject()
    val googleSignInConfig: GoogleSignInHandler by inject()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs at the end of onAfterInit, on resume when the application's started flag is set, on
     * each content update and, when there is a bottom menu, on every selected page.
     */
    abstract fun refreshLobby()
    abstract fun handleWarning(gameEvent: NavigationTarget)
    /**
     * Receives the toolbar logo's Casino route and every route picked in the bottom menu.
     */
    abstract fun handleVelveTecState(brandType: NavRoute)
    abstract fun onResumeLobby()
    /**
     * These overrides are final, so subclasses cannot replace the resolvers or the view model that
     * the base class works with.
     */
    final override val messageResolver: ErrorMessageMapper get() = authService
    final override val titleResolver: FallbackMessageMapper<BaseBindingActivity<*, *>> get() = sessionService
    final override val viewModel: MainViewModel get() = mainViewModel

    /**
     * registerForActivityResult has to run before the activity reaches STARTED. As a property
     * initializer it runs at construction, which meets that rule. GoogleSignInListener receives
     * the contract's result.
     */
    val intentLauncher = registerForActivityResult(
        GoogleSignInContract(),
        GoogleSignInListener(this)
    )

    override fun initViews() {
        super.initViews()
        // Each observeOnLifecycle call binds one view-model stream to a handler tied to this
        // activity's lifecycle. Calling initViews again would subscribe every stream a second
        // time.
        observeOnLifecycle(viewModel.noInternetState, ::redirectIfOffline)
        observeOnLifecycle(viewModel.debtorsListEvent, ::showUserPresentInTheDebtorsList)
        observeOnLifecycle(viewModel.selfExcludedListEvent, ::showUserPresentInTheSelfExcludedList)
        observeOnLifecycle(viewModel.blacklistedEvent, ::showUserBlacklisted)
        // Session events go through SessionEventObserver, which builds an ItemSelectAction for
        // each event.
        observeOnLifecycle(viewModel.sessionEvent, SessionEventObserver(this, 0))
        observeOnLifecycle(viewModel.authStatus, ::setAuthStatus)
        observeOnLifecycle(viewModel.velveTecStatus, ::setVelveTecInfoBarStatus)
        observeOnLifecycle(viewModel.playableBalanceState, ::setPlayableBalanceState)
        observeOnLifecycle(viewModel.hamburgerButtonDotState, ::setHamburgerButtonDotState)
        observeOnLifecycle(viewModel.hamburgerButtonState, ::setHamburgerButtonState)
        observeOnLifecycle(viewModel.notificationButtonState, ::setNotificationButtonState)
        observeOnLifecycle(viewModel.customMenuButtonState, ::setCustomMenuButtonState)
        observeOnLifecycle(viewModel.vipClubState, ::setVipClubState)
        observeOnLifecycle(viewModel.inboxBadgeCount, ::refreshInboxBadge)
        observeOnLifecycle(viewModel.bannerStatus, ::changeBannerStatus)
        observeOnLifecycle(viewModel.w2gWinnings, ::showW2gWinningsBottomSheet)
        observeOnLifecycle(viewModel.unauthorizedEvent, ::showUnauthorizedBar)
        observeOnLifecycle(viewModel.itsmeError, ::showItsmeError)
        // Toast messages are observed only when one of the two "prod" environment checks passes.
        // In any other environment nothing here reacts to toastMessage.
        if (EnvironmentFactory.isProdDebug("prod") || EnvironmentFactory.isProdRelease("prod")) {
            observeOnLifecycle(viewModel.toastMessage, ::onShowToast)
        }
        observeOnLifecycle(viewModel.contentUpdate, ::updateContent)
        // Restart, close and open-menu events use the observer classes below instead of method
        // references, so they can reach the activity's binding and navigation.
        observeOnLifecycle(viewModel.restartState, RestartObserver(this, 0))
        observeOnLifecycle(viewModel.closeEvent, CloseEventObserver(this, 0))
        observeOnLifecycle(viewModel.deeplinkNavigationEvent, ::deeplinkNavigation)
        observeOnLifecycle(viewModel.openMenuEvent, MenuActionHandler(this, 0))
        observeOnLifecycle(viewModel.navChannel, MainMenuStateAction(this))
        // whenStarted pauses the collector while the lifecycle is below STARTED. That way popover
        // dialogs are not shown while the activity is stopped, and they resume once it starts
        // again.
        lifecycleScope.launch {
            whenStarted {
                viewModel.popoverFlow.collect {
                    showPopover(it)
                }
            }
        }
        lifecycleScope.launch {
            // The lobby's navigation events, handled while the activity is started, as popovers are.
            whenStarted { NavigationCollectLambda(this@BaseLobbyActivity).collectNavigation(this) }
        }
        // The pages the lobby is asked to show (its bottom menu's picks), each shown as it comes.
        lifecycleScope.launch { whenStarted { PageSelectionCollectLambda(this@BaseLobbyActivity).collectPageSelection(this) } }
        // Adds another collector on pageSelectionflow. It calls refreshLobby for every emitted
        // page, including pages posted by BottomMenuListener.
        if (resetPasswordManager.hasBottomMenu) {
            lifecycleScope.launch {
                whenStarted {
                    viewModel.pageSelectionflow.collect {
                        refreshLobby()
                    }
                }
            }
        }
        // The currency icon is observed for one brand only; for the others the toolbar keeps
        // whatever icon it has.
        if (Brand.Betarabia == Brand.getBrandType()) {
            observeOnLifecycle(viewModel.currencyType, ::setMainToolbarCurrencyIcon)
        }
    }

    /**
     * The launch intent's extras are handled once the base setup in super.onCreate is done.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeeplink(intent)
        setImmersive(false)
    }

    /**
     * When the running activity receives a new intent, its extras arrive here. handleDeeplink is
     * given that new intent directly, because getIntent() still returns the old one unless
     * setIntent is called.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeeplink(intent)
    }

    /**
     * The application-level started flag is used up once. The first resume that sees it refreshes
     * the lobby and clears it, and later resumes skip the refresh until the flag is set again.
     * retryOnErrorState runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        (application as App).apply {
            if (this.started) {
                refreshLobby()
                this.started = false
            }
        }
        viewModel.retryOnErrorState()
    }

    final override fun onAfterInit() {
        // A new ToolbarListener is attached here. All toolbar taps go through it to navigation,
        // the view model's events or handleVelveTecState.
        binding.toolbar.listener = ToolbarListener(this)
        if (resetPasswordManager.hasBottomMenu) {
            // the brand with ordinal 0 gets no bottom menu setup
            when (Brand.getBrandType().ordinal) {
                0 -> Unit
                else -> {
                    // For every brand except ordinal 0, the bottom menu gets its listener and
                    // starts hidden.
                    binding.bottomMenu.listener = BottomMenuListener(this, 0)
                    binding.bottomMenu.hide()
                }
            }
        }
        // One brand renders the compose ScreenRoot in the bottom container. The others collect the
        // account balance into the toolbar in lifecycleScope without whenStarted, so that
        // collection lasts until the activity is destroyed.
        if(Brand.Betsson == Brand.getBrandType()) {
            binding.bottomCompose.setContent {
                ScreenRoot(this@BaseLobbyActivity)
            }
        } else {
            lifecycleScope.launch { collectAccountBalance() }
        }
        // The first refresh comes after the listeners are attached.
        refreshLobby()
    }

    /**
     * AuthBottomSheetFragment.show both creates and shows the sheet, and its result is returned as
     * the DialogFragment.
     */
    override fun openFlow(
        fragmentManager: FragmentManager,
        mode: PinFlowNavigator.PinDestination,
        authDestination: AuthDestination
    ): DialogFragment =
        AuthBottomSheetFragment.show(fragmentManager, mode, authDestination)

    /**
     * Unlike openFlow, this builds the sheet without showing it; showPopover shows it with the
     * "TERMS_TAG" tag. The "mode" and "auth_destination" keys are how the arguments reach the
     * fragment. bundleOf throws IllegalArgumentException for values it cannot store.
     */
    override fun openTermsFlow(
        mode: PinFlowNavigator.PinDestination.TermsDestination,
        authDestination: AuthDestination
    ): DialogFragment {
        Timber.d("AuthBottomsheet create mode $mode destination $authDestination")
        return AuthBottomSheetFragment().apply {
            arguments =
                bundleOf("mode" to mode, "auth_destination" to authDestination)
        }
    }

    /**
     * Public access to the private config, for code outside this class.
     */
    fun getResetPasswordManager(): AccountSettingsConfig = resetPasswordManager

    /**
     * when acts on the first extra that matches, in the order written, so an intent carrying
     * several of these extras triggers only one branch. For example, ITS_ME_CODE together with
     * LOBBY_CODE posts only the UrlRedirect. A null intent matches nothing.
     */
    fun handleDeeplink(intent: Intent?) {
        when {
            intent?.getStringExtra("DEPOSIT_SUCCESS_CODE") != null -> {
                // The branch condition has just read this extra as non-null, which is why !! is
                // used here and in the branches below.
                val depositSuccessLink: String = intent.getStringExtra("DEPOSIT_SUCCESS_CODE")!!
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.UrlRedirect(depositSuccessLink))
            }

            intent?.getStringExtra("PENDING_DEPOSIT_CODE") != null -> {
                val topFragment = supportFragmentManager.fragments.firstOrNull()
                // Looks at the first fragment in the manager's list. If it is not a flow
                // destination, open dialogs are closed and the view model watches global progress.
                // DepositSuccess is posted in either case.
                if (topFragment !is PinFlowNavigator.FlowDestination) {
                    dismissAllFragments()
                    viewModel.observeGlobalProgress()
                }
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.DepositSuccess)
            }

            intent?.getStringExtra("ITS_ME_CODE") != null -> {
                val itsMeUrl: String = intent.getStringExtra("ITS_ME_CODE")!!
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.UrlRedirect(itsMeUrl))
            }

            intent?.getStringExtra("PASSWORD_RESET_CODE") != null -> {
                val resetCode = intent.getStringExtra("PASSWORD_RESET_CODE")!!
                dismissAllFragments()
                val resetPasswordSheet = ResetPasswordSheet()
                // The reset code reaches the sheet wrapped in SetNewPasswordArgs under the
                // "setNewPasswordArgs" key, after every open dialog has been dismissed.
                resetPasswordSheet.arguments = bundleOf("setNewPasswordArgs" to SetNewPasswordArgs(resetCode))
                resetPasswordSheet.show(supportFragmentManager, "ResetPasswordBottomSheet")
            }

            intent?.getStringExtra("ITSME_LOGIN_CODE") != null -> {
                val itsmeCode = intent.getStringExtra("ITSME_LOGIN_CODE")!!
                val topFragment = supportFragmentManager.fragments.firstOrNull()
                // Login is requested only when no flow destination is first in the fragment list.
                // The itsme code is stored in every case, whether or not login is requested.
                if (topFragment !is PinFlowNavigator.FlowDestination) {
                    dismissAllFragments()
                    viewModel.requestLogin()
                }
                viewModel.itsmeResponse.set(itsmeCode)
            }

            intent?.getStringExtra("ITSME_PERSONAL_DETAILS_CODE") != null -> {
                val itsmeCode = intent.getStringExtra("ITSME_PERSONAL_DETAILS_CODE")!!
                // Unlike the login branch, this one closes no dialogs and requests nothing; it
                // only stores the code.
                viewModel.itsmeResponse.set(itsmeCode)
            }

            intent?.getStringExtra("ITSME_PASSWORD_RESET_CODE") != null -> {
                val itsmePasswordResetCode = intent.getStringExtra("ITSME_PASSWORD_RESET_CODE")!!
                dismissAllFragments()
                // Two flags are taken from the link. "…/forget-password/itsme?code=x" gives
                // isWithoutCode false and isItsmeLink true. "…/forget-password/itsme" gives true
                // and true. Any other link gives true and false.
                val isWithoutCode = !itsmePasswordResetCode.contains("forget-password/itsme?code")
                val isItsmeLink = itsmePasswordResetCode.contains("forget-password/itsme")
                // The forgot-password request runs through launchWithCallbacks. The flags and the
                // raw link reach the view model only on success; errors go to
                // handleItsmeForgotPasswordError.
                viewModel.launchWithCallbacks(
                    action = { viewModel.requestItsmeForgotPassword() },
                    onError = viewModel::handleItsmeForgotPasswordError,
                    onSuccess = {
                        viewModel.onItsmeForgotPasswordResult(isWithoutCode, isItsmeLink, itsmePasswordResetCode)
                    }
                )
            }

            // The boolean extras default to false, so an intent without them skips these branches.
            intent?.getBooleanExtra("BET_HISTORY_NOTIFICATION", false) == true -> {
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.ShowBetHistory)
            }

            intent?.getBooleanExtra("WITHDRAWAL_CODE", false) == true -> {
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.Withdrawal)
            }

            // A present but empty value is skipped here, while the string branches above only need
            // the extra to be non-null.
            intent?.getStringExtra("SPORT_REDIRECT_NOTIFICATION")?.isNotEmpty() == true -> {
                val redirectUrl: String = intent.getStringExtra("SPORT_REDIRECT_NOTIFICATION")!!
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.SportRedirect(redirectUrl))
            }

            intent?.getBooleanExtra("LOBBY_CODE", false) == true -> {
                viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.Lobby)
            }
        }
    }

    /** The player is on the debtors list: says so in a popover. */
    fun showUserPresentInTheDebtorsList(unit: Unit) =
        showListPopover(R.string.player_registration_debtorslist_title, R.string.player_registration_debtorslist_desc)

    /** The player is on the self-excluded list: says so in a popover. */
    fun showUserPresentInTheSelfExcludedList(unit: Unit) =
        showListPopover(R.string.player_self_exclusion_list_modal_title, R.string.player_self_exclusion_list_modal_desc)

    /** The player is blacklisted: says so in a popover. */
    fun showUserBlacklisted(unit: Unit) =
        showListPopover(R.string.blacklisted_modal_title, R.string.blacklisted_modal_text5)

    /**
     * Closes every open dialog first, so the list notice appears alone. It has just one button and
     * passes no click or dismiss listener.
     */
    private fun showListPopover(titleRes: Int, messageRes: Int) {
        dismissAllFragments()
        PopoverDialogFragment().apply {
            popoverData = PopoverDialogData(
                this@BaseLobbyActivity,
                title = getFormattedString(titleRes),
                message = getFormattedString(messageRes),
                positiveButtonText = getFormattedString(R.string.ok_button),
            )
        }.show(supportFragmentManager, PopoverDialogFragment.logTag())
    }

    /** How the session ended, as an info bar; NONE shows nothing. */
    fun showUnauthInfoBar(event: SessionEvent) {
        // The when covers each SessionEvent value, so adding a new value makes this fail to
        // compile until it is handled.
        when (event) {
            SessionEvent.LOGOUT -> showUnauthorizedBar(UnauthType.LOGOUT)
            SessionEvent.SESSION_ENDED -> showUnauthorizedBar(UnauthType.SESSION_EXPIRED)
            SessionEvent.SELF_EXCLUSION -> showUnauthorizedBar(UnauthType.UNAUTHORIZED)
            SessionEvent.NONE -> Unit
        }
    }

    fun setAuthStatus(authStatus: AuthStatus) = binding.toolbar.setAuthStatus(authStatus)

    /** While the location check runs, an info bar with progress says so. */
    fun setVelveTecInfoBarStatus(inProgress: Boolean) {
        // Only true does anything. A false value leaves a bar that is already shown until its
        // SHORT timeout ends. The third argument fills the same slot that showInfoBar fills with
        // enableAction.
        if (inProgress) {
            binding.infoBar.show(
                InfoBarType.INFO,
                getFormattedString(R.string.location_check_in_progress),
                true,
                InfoBarTimeout.SHORT,
                InfoBarNoOpAction()
            )
        }
    }

    fun setPlayableBalanceState(state: BalanceState) = binding.toolbar.setPlayableBalanceState(state)

    fun setHamburgerButtonDotState(state: HamburgerDotState) = binding.toolbar.setHamburgerButtonDotState(state)

    /**
     * These setters build a new action object on every emission. The object holds only the
     * activity, and its invoke does the view work.
     */
    fun setHamburgerButtonState(isVisible: Boolean) = MenuButtonVisibilityAction(this)(isVisible)

    fun setNotificationButtonState(isVisible: Boolean) = NotificationButtonVisibilityAction(this)(isVisible)

    fun setCustomMenuButtonState(isVisible: Boolean) = CustomMenuButtonVisibilityAction(this)(isVisible)

    fun setVipClubState(state: VipClubState) = VipClubStateAction(this)(state)

    fun refreshInboxBadge(count: Int) = BellButtonMarkAction(this)(count)

    fun changeBannerStatus(state: BannerState) = LobbyBannerAction(this)(state)

    fun setMainToolbarCurrencyIcon(currencyType: AccountBalance.CurrencyKind) = CurrencyIconFunction(this)(currencyType)

    /** Shows the W-2G winnings screen for the amount won. */
    fun showW2gWinningsBottomSheet(amount: BigDecimal) {
        // allowStateLoss keeps the commit from throwing once the state is saved. The fragment is
        // added over the whole content view with no back-stack entry, and each emission adds
        // another instance.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(android.R.id.content, W2gWinningsFragment().apply {
                arguments = bundleOf("winningsAmount" to amount)
            }, "W2gWinningsFragment")
        }
    }

    /**
     * Shows the error through the shared dialog helper in BaseBindingActivity, using this
     * activity.
     */
    fun showItsmeError(error: Throwable) = BaseBindingActivity.showErrorDialog(this, error)

    /**
     * Toasts from the view model go through TextAction, while showToast shows a short Toast
     * straight away.
     */
    fun onShowToast(message: String) = TextAction(this)(message)

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * The Unit payload only signals that an update happened; every signal refreshes the lobby.
     */
    fun updateContent(unit: Unit) = refreshLobby()

    /** Opens a deep link through the app's navigation channel. */
    fun deeplinkNavigation(link: String) =
        viewModel.navigationEventChannel.post(NavigationEventChannel.NavigationEvent.UrlRedirect(link))

    /** Keeps the toolbar's balance up to date from the player's account. */
    suspend fun collectAccountBalance() {
        // asFlow turns the LiveData into a Flow whose collect never returns; it stays suspended
        // until the scope is cancelled. initViews also observes this state, so for these brands
        // the toolbar is set from both sources.
        viewModel.playableBalanceState.asFlow().collect { binding.toolbar.setPlayableBalanceState(it) }
    }

    fun showPopover(popover: MainViewModel.Popover) {
        // For one brand, a popover first closes every open dialog. For the other brands it opens
        // on top of them.
        if (Brand.Betsson == Brand.getBrandType()) {
            dismissAllFragments()
        }
        when (popover) {
            is MainViewModel.Popover.ValdeLor -> {
                val dialog = ValdeLorDialog()
                dialog.arguments = Bundle().apply {
                    // The active limits go in as a Parcelable array, so each element has to be
                    // Parcelable for the bundle to accept it.
                    putParcelableArray("activeLimits", popover.activeLimits.toTypedArray())
                }
                dialog.show(supportFragmentManager, ValdeLorDialog.logTag())
            }

            is MainViewModel.Popover.Terms ->
                openTermsFlow(PinFlowNavigator.PinDestination.TermsDestination, AuthDestination.Home)
                    .show(supportFragmentManager, "TERMS_TAG")

            // showConfirmationPopover builds the two-button confirmation dialog.
            MainViewModel.Popover.Confirmation -> showConfirmationPopover()

            MainViewModel.Popover.ChangePassword ->
                AuthInfoBottomSheet.show(supportFragmentManager, AuthInfoBottomSheet.Type.CHANGE_PASSWORD)

            MainViewModel.Popover.AuthRequired -> {
                // Open dialogs are closed before the login flow opens, so the login sheet is the
                // only one showing.
                dismissAllFragments()
                navigate(supportFragmentManager, PinFlowNavigator.PinDestination.LoginDestination)
            }

            is MainViewModel.Popover.Notice -> {
                val type = popover.type
                // A Notice with a null type shows nothing. Ordinals 0 and 1 choose the message
                // text, and any other ordinal throws NoWhenBranchMatchedException. Title, text and
                // both button labels are read straight from resource ids.
                if (type != null) {
                    val title = getFormattedString(2132018694)
                    val textRes = when (type.ordinal) {
                        0 -> 2132018695
                        1 -> 2132018693
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val text = getFormattedString(textRes)
                    val primaryText = getFormattedString(2132017398)
                    val secondaryText = getFormattedString(2132017926)
                    PopoverDialogFragment().apply {
                        popoverData = PopoverDialogData(
                            this@BaseLobbyActivity,
                            title,
                            text,
                            positiveButtonText = primaryText,
                            negativeButtonText = secondaryText,
                            positiveButtonClickListener = NoticePrimaryAction(),
                            negativeButtonClickListener = NoticeSecondaryAction(this@BaseLobbyActivity, 0),
                            onDismissListener = NoticeCloseAction(this@BaseLobbyActivity, 0),
                        )
                    }.also { popover ->
                        popover.show(supportFragmentManager, PopoverDialogFragment.logTag())
                    }
                }
            }

            else -> Timber.d("showPopover, should not reach this, these popovers should be handled by compose")
        }
    }

    /**
     * Only DialogFragments directly in the activity's manager are closed. Plain fragments, such as
     * the W-2G winnings fragment, and child fragments stay. dismissAllowingStateLoss does not
     * throw after the state is saved.
     */
    fun dismissAllFragments() {
        supportFragmentManager.fragments.forEach { frag ->
            if (frag is DialogFragment) {
                frag.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both buttons get empty actions and no dismiss listener is set, so tapping either one only
     * closes the dialog.
     */
    fun showConfirmationPopover() {
        PopoverDialogFragment().apply {
            popoverData = PopoverDialogData(
                this@BaseLobbyActivity,
                getFormattedString(2132017573),
                getFormattedString(2132017572),
                positiveButtonText = getFormattedString(2132017571),
                negativeButtonText = getFormattedString(2132017451),
                positiveButtonClickListener = ConfirmationPrimaryAction(this@BaseLobbyActivity, 0),
                negativeButtonClickListener = ConfirmationSecondaryAction(this@BaseLobbyActivity, 0),
                onDismissListener = null,
            )
        }.also { popover ->
            popover.show(supportFragmentManager, PopoverDialogFragment.logTag())
        }
    }

    fun showUnauthorizedBar(type: UnauthType) {
        val infoBarType = InfoBarType.INFO
        // One brand keeps its dialogs when the first fragment is the set-new-password deep-link
        // screen, so that flow is not closed. Every other case closes all dialogs before the bar
        // appears.
        if (Brand.Scooore == Brand.getBrandType()) {
            if(supportFragmentManager.fragments.firstOrNull() !is SetNewPasswordDeeplinkFragment) {
                dismissAllFragments()
            }
        } else {
            dismissAllFragments()
        }
        // The message is picked by the type's ordinal. For example, ordinal 1 gives the second
        // string, and an ordinal above 2 gives an empty message that is still shown.
        val message = when (type.ordinal) {
            0 -> getFormattedString(2132018927)
            1 -> getFormattedString(2132018588)
            2 -> getFormattedString(2132017628)
            else -> ""
        }
        binding.infoBar.show(
            infoBarType,
            message,
            false,
            InfoBarTimeout.SHORT,
            InfoBarNoOpAction()
        )
    }

    /**
     * The bar is looked up by a raw view id, and !! throws if it is missing from the layout. A
     * null timeout is passed on unchanged, and PushUtils is the bar's action.
     */
    fun showInfoBar(
        text: String,
        enableAction: Boolean = false,
        infoBarTimeout: InfoBarTimeout? = null
    ) =
        findViewById<InfoBarLayoutView>(2131362698)!!.show(
            InfoBarType.INFO,
            text,
            enableAction,
            infoBarTimeout,
            PushUtils()
        )

    /**
     * Takes the tapped View so it can serve as a click handler, and opens the link through that
     * view's context.
     */
    fun iGamingLogoClick(v: View) {
        val context = v.context
        context.openLink(AppLinks.I_GAMING_URL)
    }
}

// The listeners and actions BaseLobbyActivity hands to its views and popovers.

/**
 * The lobby toolbar's taps: log-in and registration open the auth sheet, the menu opens the main
 * menu, the logo the casino page; the others go to the lobby as its events.
 */
class ToolbarListener(private val activity: BaseLobbyActivity) : LobbyMainToolbar.LobbyMainToolbarListener {
    /**
     * Log-in and registration both go through navigate from PinFlowNavigator with the activity's
     * own fragment manager.
     */
    override fun onLoginClick() {
        activity.navigate(activity.supportFragmentManager, PinFlowNavigator.PinDestination.LoginDestination)
    }

    override fun onRegisterClick() {
        activity.navigate(activity.supportFragmentManager, PinFlowNavigator.PinDestination.RegisterDestination)
    }

    /**
     * The menu tap is sent to openMenuEvent, which initViews observes with MenuActionHandler.
     */
    override fun onMenuClick() = activity.viewModel.openMenuEvent.call(Unit)

    override fun onNotificationClick() = post(MainViewModel.MainEvent.Inbox)

    override fun onAmountClick() = post(MainViewModel.MainEvent.QuickDeposit)

    override fun onAmountBottomClick() = post(MainViewModel.MainEvent.Deposit)

    override fun onCustomMenuClick() = post(MainViewModel.MainEvent.CustomMenu)

    /**
     * The logo passes a Casino route with no argument to the subclass's handleVelveTecState.
     */
    override fun onLogoClick() = activity.handleVelveTecState(NavRoute.Casino(null))

    /**
     * Each tap launches a coroutine, because emit can suspend while the events flow has no room.
     * The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed.
     */
    private fun post(event: MainViewModel.MainEvent) {
        activity.lifecycleScope.launch { activity.viewModel.events.emit(event) }
    }
}

/**
 * The lobby's bottom menu taps: the picked page is marked in the menu, shown, and handed to the
 * view model's page selection.
 */
class BottomMenuListener(private val activity: BaseLobbyActivity, private val kind: Int) : (NavRoute) -> Unit {
    /**
     * The order matters. The menu marks the page and handleVelveTecState acts on it first, then
     * tryEmit hands it to the flow. tryEmit does not suspend. If the flow cannot take the page at
     * once, it returns false and collectors never see the page, even though the menu has already
     * changed.
     */
    override fun invoke(page: NavRoute) {
        activity.binding.bottomMenu.setState(page)
        activity.handleVelveTecState(page)
        activity.viewModel.pageSelectionflow.tryEmit(page)
    }
}

/** Shows how the player's session ended, through the lobby's unauthorized info bar. */
class SessionEventObserver(private val activity: BaseLobbyActivity, private val kind: Int) : (SessionEvent) -> Unit {
    /**
     * Each event builds a new ItemSelectAction, which does the work.
     */
    override fun invoke(event: SessionEvent) = ItemSelectAction(activity)(event)
}

/** Starts the app again from the splash, closing the lobby's task. */
class RestartObserver(private val activity: BaseLobbyActivity, private val kind: Int) : (Unit) -> Unit {
    /**
     * The splash is started first. finishAffinity then finishes this activity and every activity
     * below it in the task that shares its affinity.
     */
    override fun invoke(unit: Unit) {
        activity.startActivity(SplashActivity.Launcher.createIntent(activity))
        activity.finishAffinity()
    }
}

/** Closes the lobby. */
class CloseEventObserver(private val activity: BaseLobbyActivity, private val kind: Int) : (Unit) -> Unit {
    /**
     * finish closes only this activity, not the activities below it.
     */
    override fun invoke(unit: Unit) = activity.finish()
}

/** The notice popover's close button: the popover closes itself, nothing more happens. */
class NoticePrimaryAction : () -> Unit {
    override fun invoke() = Unit
}

/** The notice popover's live-chat button: opens the live support. */
class NoticeSecondaryAction(private val activity: BaseLobbyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.navigate(activity.supportFragmentManager, PinFlowNavigator.PinDestination.LiveSupportDestination)
    }
}

/** Closing the notice popover: it closes itself, the lobby stays as it is. */
class NoticeCloseAction(private val activity: BaseLobbyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The confirmation popover's confirm button: the popover closes itself on the tap. */
class ConfirmationPrimaryAction(private val activity: BaseLobbyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The confirmation popover's decline button: the popover closes, the lobby stays as it is. */
class ConfirmationSecondaryAction(private val activity: BaseLobbyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The click action of BaseLobbyActivity.showInfoBar's bar: the bar closes itself on a tap. */
class PushUtils : () -> Unit {
    override fun invoke() = Unit
}

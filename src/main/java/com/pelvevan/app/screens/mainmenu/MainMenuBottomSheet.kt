/*
 * Shows the main menu as a dialog fragment that hosts its own navigation graph, where one lazily
 * resolved StartDestination picks both the graph's start id and its start arguments. The view
 * model's loading state and navigation events are observed here, and its Close and Back actions
 * decide whether to pop the nested stack or dismiss the whole sheet. Before closing or going back
 * from a DepositFragment, deposit work is started on that fragment's view model. Launcher builds
 * the sheet, puts the destination into its arguments and shows it.
 */
package com.pelvevan.app.screens.mainmenu

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewOutlineProvider
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.BindingDialogFragment
import app.base.Refreshable
import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.databinding.BottomSheetMainMenuBinding
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import app.analytics2.AnalyticsTracker
import app.coroutines.deposit.DepositLoadCoroutine
import app.coroutines.deposit.SaveDepositCoroutine
import app.mainmenu.handlers.BackStackChangeListener
import app.mainmenu.handlers.BottomSheetButtonClickHandler
import app.mainmenu.handlers.FragmentActionHandler
import handlers.LogoutCompletedHandler
import app.mainmenu.handlers.MainMenuActionHandler
import app.mainmenu.handlers.StartDestinationProvider
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import app.clicks.debounceClicks as debounceClick

class MainMenuBottomSheet : BindingDialogFragment<AuthorizedMenuViewModel, BottomSheetMainMenuBinding>(BottomSheetMainMenuBinding::inflate) {

    /**
     * The property getter is renamed on the JVM because its default name, getViewModel(), would
     * clash with the overriding getViewModel() below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: AuthorizedMenuViewModel by viewModel()
    override fun getViewModel() = viewModel
    private val analytics: AnalyticsTracker by inject()

    override fun getNavHostId(): Int? = R.id.mainMenuHostFragment
    override fun getGraphId(): Int = R.navigation.main_menu_graph
    private val themeResId: Int = R.style.BettingBottomSheetTheme
    private val sendOpenEvent: Boolean = true

    /**
     * Assigned by Launcher after construction, not passed through the arguments bundle.
     */
    var logoutCompleted: (() -> Unit)? = null

    /**
     * Start destination argument.
     */
    val startDestination: StartDestination by lazy(
        StartDestinationProvider(0, this) as () -> StartDestination
    )

    /**
     * super runs first so base observers are registered, then loading state goes to
     * FragmentActionHandler and navigation events to handleNavigation.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.loadingStateView, FragmentActionHandler(0, this))
        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
    }

    override fun setupViews() {
        analytics.trackAccountOpenBottomSheet()
        // Only the home destination starts with the loading flag raised.
        if (startDestination == StartDestination.HomeDestination) {
            viewModel.loadingState.value = true
        }

        // The listener watches the nav host's child back stack, and it is skipped when there is no
        // nav host fragment.
        getNavHostFragment()?.let {
            it.childFragmentManager.addOnBackStackChangedListener(
                BackStackChangeListener(
                    it,
                    this
                )
            )
        }
        // The 600 ms debounce drops repeated taps so a double tap does not close or go back twice.
        getBinding().closeButton.debounceClick(600L, listener = BottomSheetButtonClickHandler(this))
        getBinding().backButton.debounceClick(600L, listener = MainMenuActionHandler(0, this))
        // Clipping to the background's outline makes the content follow the background's shape.
        getBinding().contentLayout.outlineProvider = ViewOutlineProvider.BACKGROUND
        getBinding().contentLayout.clipToOutline = true
    }

    /**
     * Instead of dismissing directly, a cancel request posts Back to the view model. With
     * sendOpenEvent fixed at true, this always happens.
     */
    override fun dismissIfCancelable() {
        if (sendOpenEvent) {
            viewModel.navigationChannel.value = AuthorizedMenuViewModel.Action.Back
        }
    }

    /**
     * Only some destinations carry arguments. For example, PromotionDetails("summer") gives
     * slug=summer, NewUserDestination gives is_new=true, ReturningUserDestination gives
     * is_new=false, and every other destination gives null.
     */
    override fun getNavArguments(): Bundle? =
        when (val destination = startDestination) {
            is StartDestination.PromotionDetails -> {
                bundleOf("slug" to destination.slug)
            }
            is StartDestination.NewUserDestination -> {
                Bundle().apply { putBoolean("is_new", true) }
            }
            is StartDestination.ReturningUserDestination -> {
                Bundle().apply { putBoolean("is_new", false) }
            }
            else -> null
        }

    /**
     * When the auth status provider is not enabled, only home and promotion details map to their
     * own screens and everything else falls back to the promo graph. For example,
     * WalletDestination gives navigation_graph_promo there but navigation_graph_wallet when
     * enabled. The enabled branch has no else, so a new StartDestination subclass must be added to
     * it.
     */
    override fun getStartDestinationId(): Int = when {
            !viewModel.isUserAuthorizedUseCase.authStatusProvider.isEnabled() -> {
                //If user is not authorized -> only home and promotion screens can be started
                when (startDestination) {
                    is StartDestination.HomeDestination -> R.id.navigation_graph_home
                    is StartDestination.PromotionDetails -> R.id.promoDetailsFragment
                    else ->  R.id.navigation_graph_promo
                }
            }
            else -> {
                //If user is authorized -> start from defined destination
                when (startDestination) {
                    is StartDestination.BonusDestination -> R.id.navigation_graph_bonus
                    is StartDestination.HomeDestination -> R.id.navigation_graph_home
                    is StartDestination.HistoryDestination -> R.id.navigation_graph_history
                    is StartDestination.LobbyDestination -> R.id.navigation_graph_lobby
                    is StartDestination.PromotionDetails -> R.id.promoDetailsFragment
                    is StartDestination.ProfileDestination -> R.id.navigation_graph_account
                    is StartDestination.SettingsDestination -> R.id.navigation_graph_settings
                    is StartDestination.SupportDestination -> R.id.navigation_graph_support
                    is StartDestination.WalletDestination -> R.id.navigation_graph_wallet
                    is StartDestination.NewUserDestination -> R.id.navigation_graph_welcome
                    is StartDestination.ReturningUserDestination -> R.id.navigation_graph_welcome
                }
            }
        }

    private fun handleNavigation(action: AuthorizedMenuViewModel.Action) {
        when (action) {
            AuthorizedMenuViewModel.Action.Close -> {
                // Only the first fragment in the nav host's child manager is checked.
                getNavHostFragment()?.childFragmentManager?.fragments?.firstOrNull()?.let {
                    if (it is DepositFragment) {
                        val depositViewModel = it.viewModel
                        // The deposit reload runs only for the brand checked here, and its errors
                        // go to the deposit view model's error dialog.
                        if (Brand.current() == Brand.Betsson) {
                            depositViewModel.launchWithCallbacks(
                                onError = depositViewModel::showErrorDialog,
                                action = { DepositLoadCoroutine(depositViewModel).load() }
                            )
                        }
                    }
                }
                // Allowing state loss lets the dismiss go through even after the fragment's state
                // has been saved.
                dismissAllowingStateLoss()
            }
            AuthorizedMenuViewModel.Action.Back -> {
                getNavHostFragment()?.childFragmentManager?.fragments?.firstOrNull()?.let {
                    if (it is DepositFragment) {
                        // The deposit save is started before the back decision, so it is requested
                        // even when the Refreshable check below returns early.
                        it.viewModel.launchWithCallbacks(
                            action = SaveDepositCoroutine(it.viewModel)
                        )
                    }
                    // Don't close stacked screens if the Refreshable screen is ready
                    if (it is Refreshable && it.isReady()) return
                }
                // close last screen in navigation stack
                getNavHostFragment()?.let {
                    // An empty child back stack means the current screen is the start screen, so
                    // the whole sheet is dismissed. Otherwise only the top screen is popped.
                    if (it.childFragmentManager.backStackEntryCount == 0) {
                        dismissAllowingStateLoss()
                    } else {
                        it.navController.popBackStack()
                    }
                }
            }
        }
    }

    @Keep
    @Parcelize
    sealed class StartDestination : Parcelable {
        object ProfileDestination : StartDestination()
        object WalletDestination : StartDestination()
        object SupportDestination : StartDestination()
        object BonusDestination : StartDestination()
        object LobbyDestination : StartDestination()
        object SettingsDestination : StartDestination()
        object HistoryDestination : StartDestination()
        object HomeDestination : StartDestination()
        object NewUserDestination : StartDestination()
        object ReturningUserDestination : StartDestination()
        /**
         * The only destination that carries data, and its slug becomes the "slug" argument.
         */
        data class PromotionDetails(val slug: String) : StartDestination()
    }

    object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            startDestination: StartDestination = StartDestination.ProfileDestination,
            logoutCompleted: () -> Unit = LogoutCompletedHandler()
        ) {
            // The class's simple name is used both as the arguments key and as the fragment tag.
            // Callers that pass nothing get ProfileDestination and a LogoutCompletedHandler.
            MainMenuBottomSheet()
                .apply {
                    arguments = bundleOf(
                        MainMenuBottomSheet::class.java.simpleName to startDestination
                    )
                    this.logoutCompleted = logoutCompleted
                }
                .show(fragmentManager, MainMenuBottomSheet::class.java.simpleName)
        }
    }
}

/*
 * Hosts the lobby screen: it decides which product fragment fills the single fragment container
 * and opens auth, search, menu and location sheets over it. Routes reach handleVelveTecState from
 * product selection in the main view model, from warning targets, and from the stored currentPage
 * on refreshLobby. Sports-type routes go through createKickertechFragment, which configures the
 * shared NavigationState object (also imported as KickertechInitializer) once and can reuse its
 * stored fragment instance. Each third-party initializer has its own initialized flag, so its Koin
 * modules load only on first use; CasinoLauncher's flag is cleared again in onDestroy. A session
 * flag checked in onCreate and onResume sends the user back to the splash screen when it is unset.
 */
package com.pelvevan.app.screens.lobby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.asLiveData
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.AuthWithDynamicRegistrationBottomSheet
import app.auth.bottomsheet.PinFlowNavigator
import app.account.BaseLobbyActivity
import app.account.DialogProvider
import base.LimitSwitchDialogModule
import app.account.ViewProvider
import renbevia.RenbeViaInitializer
import di.modules2.KoinModules.serviceModule as renbeViaDataModule
import di.modules2.KoinModules.clientModule as renbeViaPresentationModule
import app.renbevia.RenbeViaFragment
import velrimex.VelriMexInitializer
import talrolio.VelriMexFragment
import app.casino.launcher.CasinoLauncher
import app.cache.refresh.CasinoHomeFragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.casino.domain.model.Tenant
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.navigation4.NavigationState as KickertechInitializer
import kotlinx.coroutines.flow.filterIsInstance
import app.base.launchWithCallbacks
import app.ui.binding.LobbyMainBinding
import app.model.NavigationTarget
import auth.AuthDestination
import di.CasinoLaunchModule
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import kickertechdi.kickertechDataModule
import kickertechdi.kickertechPresentationModule
import app.home3.KickertechFragment
import app.navigation.NavRoute
import app.ui2.observeOnLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import app.search.sheet.SearchCasinoBottomSheetFragment
import state.MutableFlag
import theme.ThemeContent
import timber.log.Timber
import twain.TwainSportsInitializer
import twaindi.twainSportsDataModule
import twaindi.twainSportsPresentationModule
import app.sports.TwainSportsFragment
import app.lobby.util.openWebViewWithDefaults

class LobbyActivity :
    BaseLobbyActivity(),
    KoinComponent {

    /**
     * Supplies the effects stream observed in initViews, and onResumeLobby launches work on it.
     */
    private val casinoHelperViewModel by viewModel<LobbyViewModel>()
    /**
     * Starts as "lt" and is overwritten from shared preferences on every refreshLobby, before any
     * initializer reads it as the client language.
     */
    private var language: String = "lt"
    /**
     * Starts on the casino route with no category, so the first refreshLobby shows the casino
     * screen; onProductSelected replaces it.
     */
    private var currentPage: NavRoute? = NavRoute.Casino(null)
    /**
     * Read in onCreate and onResume; false means there is no session and the activity hands off to
     * the splash screen.
     */
    private val sessionState: MutableFlag by inject<MutableFlag>()

    object Launcher {
        // Builds the intent that opens this activity, carrying the reset code under
        // "PASSWORD_RESET_CODE"; a null code is still put as an extra with a null value.
        fun createIntent(
            context: Context,
            passwordResetCode: String?
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra(
                    "PASSWORD_RESET_CODE",
                    passwordResetCode
                )
            }
        }
    }

    override fun refreshLobby() {
        // Reads the saved language with "lt" as the fallback, so later initializer setup in this
        // pass uses the current choice.
        language = applicationContext.getSharedPreferences("default_v1", Context.MODE_PRIVATE)
            .getString("KEY_LANGUAGE_SELECTED", "lt").toString()

        val dialogProvider = DialogProvider()
        val viewProvider = ViewProvider()
        // getAndSet returns the previous value, so only the first call after the flag was cleared
        // runs setUp and attaches the dialog host; onDestroy resets the flag, so a recreated
        // activity sets up again.
        if (!CasinoLauncher.initialized.getAndSet(true)) {
            CasinoLauncher.setUp()
            CasinoLauncher.host = dialogProvider
        } else {
            Timber.d("Casino already initialized")
        }

        // Re-applies the last chosen route, so a refresh rebuilds the screen the user was on.
        currentPage?.let {
            handleVelveTecState(it)
        }

        // Listen for Kickertech events
        observeOnLifecycle(
            NavigationState.eventBus.filterIsInstance<NavigationEvent>().asLiveData(),
            ::handleKickertechEvent
        )
    }

    /**
     * Turns events from the navigation event bus into sheets in this activity; login goes through
     * the PIN flow, deposit and promotions open the main menu at different start destinations, and
     * statistics open the given URL in a web view.
     */
    private fun handleKickertechEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.OpenLogin -> {
                navigate(
                    supportFragmentManager,
                    PinFlowNavigator.PinDestination.LoginDestination
                )
            }

            NavigationEvent.OpenDeposit -> {
                MainMenuBottomSheet.Launcher.show(
                    supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.BonusDestination
                )
            }

            NavigationEvent.OpenPromotions -> {
                MainMenuBottomSheet.Launcher.show(
                    supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.HomeDestination
                )
            }

            is NavigationEvent.OpenEventStatistics -> {
                openWebViewWithDefaults(
                    event.url,
                    isAdvancedMarket = true
                )
            }
        }
    }

    /**
     * Only MyBets and path redirects lead to a route change; every other target is ignored here.
     */
    override fun handleWarning(event: NavigationTarget) {
        when (event) {
            NavigationTarget.MyBets -> handleVelveTecState(NavRoute.BetHistory)
            is NavigationTarget.PathRedirect -> handleVelveTecState(NavRoute.PathRedirect(event.path))
            else -> Unit
        }
    }

    /**
     * Builds the fragment for the route and swaps it into the container; routes that only show a
     * sheet, fire an event, or have nothing to show return early and leave the container as it is.
     */
    override fun handleVelveTecState(page: NavRoute) {
        val currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        val isKickertechAttached = currentFragment is KickertechFragment
        // Attached means the container currently holds the sports fragment; visible also needs it
        // resumed, and this decides whether createKickertechFragment reuses the stored instance or
        // builds a new one.
        val isKickertechVisible =
            currentFragment is KickertechFragment && currentFragment.isResumed

        val newFragment: Fragment = when (page) {
            is NavRoute.Casino -> {
                CasinoLauncher.newCasinoFragment(
                    tenant = Tenant.BETSAFELT,
                    providerId = page.category
                )
            }

            NavRoute.Sports -> {
                createKickertechFragment(page = page, isKickertechVisible = isKickertechVisible)
            }

            NavRoute.Search -> {
                // Over the casino home, search is a bottom sheet with provider id 0; over the
                // sports fragment it becomes that fragment's search mode; on any other screen the
                // request is dropped.
                if (currentFragment is CasinoHomeFragment) {
                    val searchSheet = SearchCasinoBottomSheetFragment()
                    searchSheet.arguments = bundleOf(
                        "tenant" to Tenant.BETSAFELT,
                        "isLive" to CasinoLauncher.keepSelection,
                        "providerId" to 0L
                    )
                    searchSheet.show(supportFragmentManager, "SearchBottomSheet")
                    return
                } else if (isKickertechAttached) {
                    // Passes true even if the fragment is not resumed, so the existing sports
                    // instance is reused instead of being replaced by a fresh one.
                    createKickertechFragment(page = page, isKickertechVisible = true)
                } else {
                    return
                }
            }

            NavRoute.BetHistory -> {
                createKickertechFragment(page = page, isKickertechVisible = isKickertechVisible)
            }

            NavRoute.Menu -> {
                // The menu is not a container fragment; the main view model's event opens it and
                // the current screen stays.
                mainViewModel.openMenuEvent.call(Unit)
                return
            }

            NavRoute.LiveCasino -> {
                CasinoLauncher.newCasinoFragment(
                    tenant = Tenant.BETSAFELT,
                    isLive = true
                )
            }

            NavRoute.LiveSports -> {
                createKickertechFragment(page = page, isKickertechVisible = isKickertechVisible)
            }

            NavRoute.VelriMex -> {
                // Initialized on every visit to this route with the current language; the check
                // then fails with IllegalStateException if the flag is still false.
                VelriMexInitializer.initialize(language, "", emptyList(), emptyList())
                check(VelriMexInitializer.initialized.get()) { "VelriMex not initialized" }
                VelriMexFragment()
            }

            is NavRoute.PathRedirect -> {
                createKickertechFragment(page = page, isKickertechVisible = isKickertechVisible)
            }

            NavRoute.Twain -> {
                // First visit loads the Koin modules and sets the full client configuration; later
                // visits only update the language, so a language change reaches this provider
                // without a reload.
                if (!TwainSportsInitializer.initialized.getAndSet(true)) {
                    loadKoinModules(listOf(twainSportsDataModule, twainSportsPresentationModule))
                    TwainSportsInitializer.clientUrl = "https://web.sports.example"
                    TwainSportsInitializer.apiUrl = ""
                    TwainSportsInitializer.wsUrl = "https://ws.sports.example"
                    TwainSportsInitializer.partnerCode = "YOUR_PARTNER_CODE"
                    TwainSportsInitializer.partnerToken = "-"
                    TwainSportsInitializer.clientLanguage = language
                    TwainSportsInitializer.clientTimezone = "3"
                    TwainSportsInitializer.clientOdds = "decimal"
                    TwainSportsInitializer.clientDateTimeFormat = "lt"
                    TwainSportsInitializer.externalLinks = emptyList()
                    TwainSportsInitializer.internalLinks = emptyList()
                } else {
                    TwainSportsInitializer.clientLanguage = language
                    Timber.d("TwainSports already initialized")
                }
                check(TwainSportsInitializer.initialized.get()) { "TwainSports not initialized" }
                TwainSportsFragment()
            }

            NavRoute.GGPoker -> {
                return
            }

            NavRoute.RenbeVia -> {
                // Same one-time pattern as above: modules load once, and the language is refreshed
                // on every visit.
                if (!RenbeViaInitializer.initialized.getAndSet(true)) {
                    loadKoinModules(listOf(renbeViaDataModule, renbeViaPresentationModule))
                    RenbeViaInitializer.clientLanguage = language
                } else {
                    RenbeViaInitializer.clientLanguage = language
                    Timber.d("RenbeVia already initialized")
                }
                check(RenbeViaInitializer.initialized.get()) { "RenbeVia not initialized" }
                RenbeViaFragment()
            }

            NavRoute.CrashGames -> {
                return
            }
        }

        // Fragment types that are always replaced when a route is handled, even by a new instance
        // of the same type.
        val registeredFragments = listOf(
            CasinoHomeFragment::class.java,
            KickertechFragment::class.java,
            TwainSportsFragment::class.java,
            VelriMexFragment::class.java,
            RenbeViaFragment::class.java
        )

        // Replaces unless the current fragment is an unregistered type that matches the new one.
        // For example, a CasinoHomeFragment showing and a route building another one still
        // commits, because that type is in the list.
        if (currentFragment == null ||
            registeredFragments.contains(currentFragment::class.java) ||
            currentFragment::class.java != newFragment.javaClass
        ) {
            // Committing with state loss allowed lets a route change made after the activity saved
            // its state go through, instead of throwing IllegalStateException.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(binding.fragmentContainer.id, newFragment, null)
            }
        }
    }

    override fun onResumeLobby() {
        casinoHelperViewModel.launchWithCallbacks {
        }
    }

    /**
     * Configures the shared sports state object, sets its navigation mode for the route, and
     * returns the fragment to show; the returned instance is also stored on that object.
     */
    fun createKickertechFragment(
        page: NavRoute,
        isKickertechVisible: Boolean
    ): KickertechFragment {
        // The first caller loads the sports Koin modules and writes the whole configuration; later
        // callers refresh only the language and franchise.
        if (!KickertechInitializer.initialized.getAndSet(true)) {
            loadKoinModules(listOf(kickertechDataModule, kickertechPresentationModule))
            KickertechInitializer.clientFranchise = "YOUR_FRANCHISE_ID"
            KickertechInitializer.clientCurrency = "EUR"
            KickertechInitializer.clientLanguage = language
            KickertechInitializer.clientCountry = "lb"
            KickertechInitializer.clientOdds = "eu"
            KickertechInitializer.clientTimezone = "Europe/Vilnius"
            KickertechInitializer.environment = "prod"
            KickertechInitializer.externalLinks = emptyList()
            KickertechInitializer.internalLinks = emptyList()
            KickertechInitializer.baseUrl = "https://sportsbook.example"
        } else {
            KickertechInitializer.clientLanguage = language
            KickertechInitializer.clientFranchise = "YOUR_FRANCHISE_ID"
            Timber.d("Kickertech already initialized")
        }
        // The third setMode argument is true for every route except Search, which uses the modal
        // search mode; routes not listed leave the mode as it was.
        when (page) {
            NavRoute.Sports -> KickertechInitializer.setMode(
                KickertechInitializer.NavigationMode.Sports,
                isKickertechVisible,
                true
            )

            NavRoute.LiveSports -> KickertechInitializer.setMode(
                KickertechInitializer.NavigationMode.LiveSports,
                isKickertechVisible,
                true
            )

            NavRoute.BetHistory -> KickertechInitializer.setMode(
                KickertechInitializer.NavigationMode.BetHistory,
                isKickertechVisible,
                true
            )

            NavRoute.Search -> KickertechInitializer.setMode(
                KickertechInitializer.NavigationMode.SearchModal,
                isKickertechVisible,
                false
            )

            is NavRoute.PathRedirect -> KickertechInitializer.setMode(
                KickertechInitializer.NavigationMode.PathRedirect(page.path),
                isKickertechVisible,
                true
            )

            else -> Unit
        }
        // When the sports screen is already resumed, the stored instance is returned so the open
        // screen is kept; otherwise a new fragment is created and becomes the stored instance for
        // the next call.
        return if (isKickertechVisible) {
            KickertechInitializer.instance
        } else {
            check(KickertechInitializer.initialized.get()) { "Kickertech not initialized" }
            val kickertechFragment = KickertechFragment()
            KickertechInitializer.instance = kickertechFragment
            kickertechFragment
        }
    }

    /**
     * Builds the auth bottom sheet with the PIN mode and destination as arguments and shows it
     * right away on the given manager, then returns it to the caller.
     */
    override fun openFlow(
        fragmentManager: FragmentManager,
        mode: PinFlowNavigator.PinDestination,
        authDestination: AuthDestination
    ): DialogFragment {
        Timber.d("Lobbyactivity showAuthDialog mode $mode destination $authDestination")
        Timber.d("AuthWithDynamicRegistrationBottomSheet show mode $mode destination $authDestination")
        Timber.d("AuthWithDynamicRegistrationBottomSheet show mode $mode destination $authDestination")
        val bottomSheet = AuthWithDynamicRegistrationBottomSheet()
        val args =
            bundleOf(
                "mode" to mode,
                "auth_destination" to authDestination
            )

        bottomSheet.arguments = args
        bottomSheet.show(
            fragmentManager,
            "AuthWithDynamicRegistrationBottomSheet"
        )
        return bottomSheet
    }

    /**
     * Unlike openFlow, this only builds the sheet with its arguments and does not show it; the
     * caller must show the returned dialog.
     */
    override fun openTermsFlow(
        mode: PinFlowNavigator.PinDestination.TermsDestination,
        authDestination: AuthDestination
    ): DialogFragment {
        Timber.d("AuthWithDynamicRegistrationBottomSheet show mode $mode destination $authDestination")
        val bottomSheet = AuthWithDynamicRegistrationBottomSheet()
        val args =
            bundleOf(
                "mode" to mode,
                "auth_destination" to authDestination
            )

        bottomSheet.arguments = args
        return bottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both modules are loaded ahead of super.onCreate, so they are in place before the base
        // class runs its own creation.
        getKoin().loadModules(
            listOf(LimitSwitchDialogModule.module)
        )
        getKoin().loadModules(
            listOf(CasinoLaunchModule.module)
        )
        // Without a session the app restarts at the splash screen and finishes every activity in
        // this task; super.onCreate still runs afterwards because Android throws
        // SuperNotCalledException if it is skipped.
        if (!sessionState.get()) {
            startActivity(SplashActivity.Launcher.createIntent(this))
            finishAffinity()
        }
        super.onCreate(savedInstanceState)

        // The top area is Compose content wrapped in the app theme, with this activity passed in.
        binding.topCompose.setContent {
            ThemeContent {
                LobbyScreenContent(activity = this@LobbyActivity)
            }
        }
    }

    /**
     * Clears the casino launcher's references to this activity's fragment, host and listener, and
     * resets its flag so the next refreshLobby runs setUp again.
     */
    override fun onDestroy() {
        getKoin().unloadModules(
            listOf(LimitSwitchDialogModule.module)
        )
        CasinoLauncher.casinoFragment = null
        CasinoLauncher.host = null
        CasinoLauncher.lobbyListener = null
        CasinoLauncher.initialized.set(false)
        super.onDestroy()
    }

    override fun onResume() {
        // Repeats the session check from onCreate, so an activity resumed after the session ended
        // also returns to the splash screen.
        if (!sessionState.get()) {
            startActivity(SplashActivity.Launcher.createIntent(this))
            finishAffinity()
        }
        super.onResume()
    }

    override fun initViews() {
        super.initViews()

        // Routes view-model effects into handleNavigation while the lifecycle is active.
        observeOnLifecycle(
            casinoHelperViewModel.effects,
            ::handleNavigation
        )

        // Each product change goes to onProductSelected, which updates the route, the bottom menu
        // and the container.
        observeOnLifecycle(
            mainViewModel.selectedProduct,
            ::onProductSelected
        )

        observeOnLifecycle(
            mainViewModel.isAuthorized
        ) { isAuthorized ->
            when (isAuthorized) {
                true -> {
                    binding.toolbar.binding.loginButton.isVisible = false
                    binding.toolbar.binding.registerButton.isVisible = false
                    binding.toolbar.binding.amountContainer.isVisible = true
                }

                false -> {
                    binding.toolbar.binding.loginButton.isVisible = true
                    binding.toolbar.binding.registerButton.isVisible = true
                    binding.toolbar.binding.amountContainer.isVisible = false
                }

                else -> {
                    // Do nothing as we are waiting for the user to be initialized
                }
            }
        }

        // Search opened from the main view model carries its own provider id, unlike the Search
        // route, which always passes 0.
        observeOnLifecycle(
            mainViewModel.openSearchEvent
        ) { providerId ->
            val searchSheet = SearchCasinoBottomSheetFragment()
            searchSheet.arguments = bundleOf(
                "tenant" to Tenant.BETSAFELT,
                "isLive" to CasinoLauncher.keepSelection,
                "providerId" to providerId
            )
            searchSheet.show(supportFragmentManager, "SearchBottomSheet")
        }
    }

    /**
     * Maps each lobby effect to a sheet or navigation step; effects not listed here are ignored.
     */
    private fun handleNavigation(effect: LobbyViewModel.LobbyEffect) {
        when (effect) {
            LobbyViewModel.LobbyEffect.DismissedEffect -> {
                VelveTecLocationCheckFailedSheet().show(
                    supportFragmentManager,
                    "VelveTecLocationCheckFailedBottomSheet"
                )
            }

            is LobbyViewModel.LobbyEffect.Login -> {
                // The flag picks between the login selection sheet with the effect's destination
                // and going straight to the PIN login flow.
                if (effect.showLoginSelection) {
                    AuthBottomSheetFragment.show(
                        fragmentManager = supportFragmentManager,
                        mode = PinFlowNavigator.PinDestination.LoginDestination,
                        authDestination = effect.authDestination
                    )
                } else {
                    navigate(
                        supportFragmentManager,
                        PinFlowNavigator.PinDestination.LoginDestination
                    )
                }
            }

            is LobbyViewModel.LobbyEffect.PromotionDetails -> {
                val startDestination = MainMenuBottomSheet.StartDestination.PromotionDetails(
                    effect.slug
                )
                // The menu sheet gets an empty logout callback, so finishing a logout there does
                // nothing more in this activity.
                val logoutCompleted: () -> Unit = {}
                val mainMenuBottomSheet = MainMenuBottomSheet()
                // The start destination is passed under the "MainMenuBottomSheet" key, which the
                // sheet reads to open straight on the promotion with this slug.
                mainMenuBottomSheet.arguments = bundleOf("MainMenuBottomSheet" to startDestination)
                mainMenuBottomSheet.logoutCompleted = logoutCompleted
                mainMenuBottomSheet.show(supportFragmentManager, "MainMenuBottomSheet")
            }

            LobbyViewModel.LobbyEffect.RestartEffect -> {
                // A restart effect opens the PIN flow at registration.
                navigate(
                    supportFragmentManager,
                    PinFlowNavigator.PinDestination.RegisterDestination
                )
            }

            // A no-op effect opens the VelriMex page through the main view model, not directly.
            LobbyViewModel.LobbyEffect.NoOpEffect -> {
                mainViewModel.openPage(NavRoute.VelriMex)
            }

            else -> Unit
        }
    }

    private fun onProductSelected(product: String) {
        // Only the exact string "casino" picks the casino route; any other value, including an
        // empty one, falls back to sports.
        currentPage = if (product == "casino") NavRoute.Casino(null) else NavRoute.Sports
        mainViewModel.navRoute = currentPage

        // The non-null assertion cannot fail here, because currentPage was assigned a non-null
        // route two lines above.
        binding.bottomMenu.setState(currentPage!!)
        handleVelveTecState(currentPage!!)
    }
}

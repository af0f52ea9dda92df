/*
 * Hosts one casino game full-screen. GameLauncher starts the activity with a game id and demo
 * flag, and the Koin-injected view model supplies launch data, toolbar state, balance, error and
 * event streams. observeViewModel collects those streams: a launch response is loaded into the
 * WebView as a URL or as base64 HTML, or is replaced by a native VelriMexFragment when the decoded
 * HTML contains the marker text. onAfterInit hides the system bars, configures the WebView and
 * picks a Compose toolbar or the view-based toolbar by brand. Strings are looked up in the
 * localized string resolver first and in Android resources second.
 */
package com.pelvevan.casino.ui.screens.game

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import app.account2.isNotCompanyId178
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import auth.AuthDestination
import app.base.BaseBindingActivity
import app.betting.Brand
import app.casino.launcher.CasinoLauncher
import app.casino.ui.GameWebViewClient
import app.casino.ui.InfoDismissAction
import app.casino.ui.ToolbarPositionCalculator
import app.gamedetails.ui.GameDetailsBottomSheet
import app.casino.ui.WithdrawalNegativeClick
import app.casino.ui.WithdrawalPositiveClick
import app.deposit.resolveDepositSheet
import app.dialogs.DialogDismissAction
import app.errors.FallbackMessageMapper
import app.base.BaseBindingActivity.Companion.createPopUpWindow
import app.errors.ErrorMessageMapper
import handlers.LogoutCompletedHandler
import app.providers.LazyValueProvider
import app.providers.ParametersProvider
import state.MutableFlag
import app.strings.LocalizedStringResolver
import app.ui.listeners.MixedActionHandler
import app.ui.listeners.ToolbarActionHandler
import app.ui2.hide
import app.ui2.observeOnLifecycle
import app.ui2.show
import velrimex.VelriMexInitializer
import talrolio.VelriMexFragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import app.casino.bindings.GameOverlayBinding as ActivityGameBinding
import app.casino.games.GameDetails
import com.pelvevan.casino.domain.model.Tenant
import com.pelvevan.domain.models.BalanceChangedType
import java.nio.charset.StandardCharsets
import kotlin.NoWhenBranchMatchedException
import org.koin.android.ext.android.inject
import timber.log.Timber

class GameActivity : BaseBindingActivity<GameViewModel, ActivityGameBinding>(
    ActivityGameBinding::inflate,
) {

    /**
     * Extras are written under the keys EXTRA_GAME_ID and EXTRA_IS_DEMO, so any code that reads
     * them needs the same keys and the Long and Boolean types.
     */
    object GameLauncher {
        fun launch(context: Context, gameId: Long, isDemo: Boolean) {
            val intent = Intent(context, GameActivity::class.java).apply {
                putExtra("EXTRA_GAME_ID", gameId)
                putExtra("EXTRA_IS_DEMO", isDemo)
            }
            context.startActivity(intent)
        }
    }

    override val viewModel: GameViewModel by inject(parameters = ParametersProvider(this, 1))
    /**
     * Read in onResume, where a false value closes the screen.
     */
    private val sessionManager: MutableFlag by inject()
    /**
     * Created on first access, which happens only in the view-toolbar branch of onAfterInit.
     */
    internal val theme: Lazy<InfoDismissAction> = lazy(LazyValueProvider(this, 1))
    override val messageResolver: ErrorMessageMapper by inject()
    override val titleResolver: FallbackMessageMapper<BaseBindingActivity<*, *>> by inject()
    private val appStringRepository: LocalizedStringResolver by inject()

    /**
     * The localized resolver is tried first, and only an empty result falls back. A key that
     * parses as an integer, such as "42", is returned unchanged. Any other key is looked up as a
     * string resource by name, and when no resource exists (id 0) the key itself is returned.
     */
    override fun getStringByKey(name: String, vararg params: Any): String {
        val value = appStringRepository.translate(name)
        return value.ifEmpty {
            val resName = try {
                Integer.parseInt(name)
                name
            } catch (e: Exception) {
                val id = resources.getIdentifier(name, "string", packageName)
                Timber.d("getAppstring not found in cache $name id is $id")
                // Format arguments are applied only on this path. A translated value or a numeric
                // key is returned without them.
                if (id == 0) name else if (params.isEmpty()) getString(id) else getString(id, *params)
            }
            resName
        }
    }

    /**
     * The resource string is formatted with the arguments first. The formatted text and the raw
     * arguments then both go to format2, whose result is returned.
     */
    override fun formatById(id: Int, vararg params: Any): String {
        val string = if (params.isEmpty()) {
            getString(id)
        } else {
            getString(
                id,
                *params,
            )
        }
        return appStringRepository.format2(
            id,
            string,
            *params,
        )
    }

    /**
     * finish does not return early, so super.onResume and the visibility call still run after it.
     * Android requires super.onResume to be called in any case.
     */
    override fun onResume() {
        if (!sessionManager.get()) {
            finish()
        }
        super.onResume()
        CasinoLauncher.onGameScreenVisible()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Deposit, Login, Register and LiveSupport do nothing while CasinoLauncher.host is null.
        // Close and Info act regardless of the host.
        observeOnLifecycle(viewModel.uiEvents) { event ->
            when (event) {
                GameViewModel.UiEvent.Close -> finish()

                is GameViewModel.UiEvent.Deposit -> {
                    if (CasinoLauncher.host != null) {
                        val userStatus = event.userStatus
                        // Betarabia users that fail the status check get no deposit sheet
                        val sheet = if (Brand.current() == Brand.Betarabia && !userStatus.isNotCompanyId178()) {
                            null
                        } else {
                            // The main menu sheet opens at the wallet destination and is given a
                            // logout handler. resolveDepositSheet then uses the user status to
                            // pick between that sheet and a login sheet.
                            val menuSheet = MainMenuBottomSheet()
                            menuSheet.arguments = bundleOf(
                                "MainMenuBottomSheet" to MainMenuBottomSheet.StartDestination.WalletDestination,
                            )
                            menuSheet.logoutCompleted = LogoutCompletedHandler()
                            resolveDepositSheet(
                                userStatus,
                                menuSheet,
                                AuthBottomSheetFragment.newInstance(PinDestination.LoginDestination, AuthDestination.DefaultDestination),
                            )
                        }
                        // sheet is null in the branch above that skips the deposit sheet, and the
                        // safe call then shows nothing.
                        sheet?.show(supportFragmentManager, "DEPOSIT")
                    }
                }

                GameViewModel.UiEvent.Login -> {
                    if (CasinoLauncher.host != null) {
                        AuthBottomSheetFragment.newInstance(PinDestination.LoginDestination, AuthDestination.DefaultDestination)
                            .show(supportFragmentManager, "LOGIN")
                    }
                }

                GameViewModel.UiEvent.Register -> {
                    if (CasinoLauncher.host != null) {
                        AuthBottomSheetFragment.newInstance(PinDestination.RegisterDestination, AuthDestination.DefaultDestination)
                            .show(supportFragmentManager, "REGISTER")
                    }
                }

                is GameViewModel.UiEvent.Info -> {
                    // The game id is passed under the argument key gameId.
                    GameDetailsBottomSheet().apply { arguments = bundleOf("gameId" to event.gameId) }
                        .show(supportFragmentManager, "GameDetailsBottomSheet")
                }

                GameViewModel.UiEvent.LiveSupport -> {
                    if (CasinoLauncher.host != null) {
                        AuthBottomSheetFragment.newInstance(PinDestination.LiveSupportDestination, AuthDestination.DefaultDestination)
                            .show(supportFragmentManager, "LIVE_SUPPORT")
                    }
                }
            }
        }

        // Launch data is tried in order: a url wins, then html64, and when both are null the
        // WebView is cleared with about:blank. A null emission loads nothing but is still
        // acknowledged below.
        observeOnLifecycle(viewModel.gameLaunchResponse) { data ->
            if (data != null) {
                val url = data.url
                if (url != null) {
                    binding.webView.loadUrl(url)
                } else {
                    val html64 = data.html64
                    if (html64 != null) {
                        // Base64.decode throws IllegalArgumentException on malformed input. The
                        // exception leaves the collector before onGameLoaded is reached.
                        val decoded = String(
                            Base64.decode(
                                html64,
                                Base64.DEFAULT,
                            ),
                            charset = StandardCharsets.UTF_8,
                        )

                        // This is a case-sensitive substring test anywhere in the decoded HTML. A
                        // match shows the native VelriMexFragment instead of rendering the HTML.
                        val fragment = if (decoded.contains("velrimex")) {
                            // The provider game id falls back to "1" when gameDetails has no value
                            // yet. If this runs before details arrive, the fragment is set up with
                            // that id.
                            VelriMexInitializer.initialize(
                                "lt",
                                (viewModel.gameDetails.value?.providerGameId
                                    ?: "1").toString(),
                                emptyList(),
                                emptyList(),
                            )
                            // If the initialized flag is still false after setup, the exception
                            // propagates out of the collector and onGameLoaded is skipped.
                            if (!VelriMexInitializer.initialized.get()) {
                                throw IllegalStateException("VelriMex not initialized")
                            }
                            VelriMexFragment()
                        } else {
                            null
                        }

                        if (fragment != null) {
                            val container = binding.fragmentContainer
                            container.visibility = View.VISIBLE
                            // allowStateLoss lets the replace proceed even after the activity
                            // state has been saved. In that case the transaction may be lost if
                            // the activity is restored.
                            supportFragmentManager.commit(allowStateLoss = true) {
                                replace(
                                    container.id,
                                    fragment,
                                )
                            }
                        } else {
                            // With a null base URL the WebView treats the page as about:blank, so
                            // relative links in the HTML have no server to resolve against.
                            binding.webView.loadDataWithBaseURL(
                                null,
                                decoded,
                                "text/html",
                                "UTF-8",
                                null,
                            )
                        }

                    } else {
                        binding.webView.loadUrl("about:blank")
                    }
                }
            }

            // Runs for every emission, null data included, so each launch is acknowledged exactly
            // once unless decoding or VelriMex setup throws first.
            viewModel.onGameLoaded()
        }

        observeOnLifecycle(viewModel.isLoading) { loading ->
            binding.progressBar.visibility =
                if (loading) View.VISIBLE else View.GONE
        }

        observeOnLifecycle(viewModel.overlayState, binding.toolbar::setExpandedState)
        observeOnLifecycle(viewModel.elapsedTime, binding.toolbar::setElapsedTimeSeconds)
        observeOnLifecycle(viewModel.balanceState, binding.toolbar::setPlayableBalance)
        observeOnLifecycle(viewModel.favorite, binding.toolbar::setFavouriteState)
        observeOnLifecycle(viewModel.isPlaying, MixedActionHandler(1, this))
        // Each load error shows a confirm dialog with the mapped message. Its two actions are
        // viewModel.launchGame and finish.
        observeOnLifecycle(viewModel.loadErrors) { throwable ->
            showConfirmDialog(
                messageResolver.getErrorMessage(this, throwable),
                viewModel::launchGame,
                ::finish,
            )
        }
        observeOnLifecycle(viewModel.gameDetails, ::setGameDetails)
        observeOnLifecycle(viewModel.balanceChangedEvent, ::showWithdrawalCorrection)
    }

    override fun onAfterInit() {
        // Bars are hidden for the game view. With the transient behavior, an edge swipe shows them
        // briefly and they hide again on their own. If the controller is null, nothing is hidden.
        ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }

        // JavaScript, DOM storage and script-opened windows are enabled for the game page.
        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache.
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webChromeClient = WebChromeClient()
            webViewClient = GameWebViewClient(this@GameActivity)
        }

        // One brand gets a Compose toolbar bound to the view model. Every other brand attaches the
        // info action to the top-right corner of the view toolbar and wires its click and drag
        // listeners. The state collectors in observeViewModel still write to binding.toolbar in
        // both cases.
        when (Brand.current()) {
            Brand.Betarabia -> {
                binding.composeView.setContent {
                    GameToolbar(viewModel = viewModel)
                }
            }

            else -> {
                theme.value.attach(
                    binding.toolbar,
                    InfoDismissAction.Corner.TOP_RIGHT,
                )
                binding.toolbar.apply {
                    setOnButtonClickListener(ToolbarActionHandler(1, this@GameActivity))
                    setOnDragMoveFinished(ToolbarPositionCalculator(this@GameActivity, this))
                }
            }
        }

        // onResume makes this call as well, so it also runs on each return to the screen.
        CasinoLauncher.onGameScreenVisible()
    }

    private fun setGameDetails(gameDetails: GameDetails) {
        // A null long description counts as empty, which hides the footer.
        val longDescription = gameDetails.longDescription.orEmpty()

        if (longDescription.isEmpty()) {
            binding.footer.hide()
        } else {
            binding.footer.show()
        }

        // The footer texts are set only when this string comparison holds. Otherwise the footer
        // keeps whatever texts it already had.
        if ("betarabia" == Tenant.BETSAFELT.toString()) {
            val rightText =
            Regex(
                "<b>(NL \\d+)</b>",
            ).find(
                longDescription,
            )?.groupValues?.get(1) ?: ""
            val leftText =
            Regex(
                "<b>(www\\.[a-zA-Z0-9.-]+)</b>",
            ).find(
                longDescription,
            )?.groupValues?.get(1) ?: ""

            binding.footer.apply {
                setRightText(rightText)
                setLeftText(leftText)
            }
        }
    }

    /**
     * Only ordinals 0 and 1 of BalanceChangedType have a message, and any other ordinal throws
     * NoWhenBranchMatchedException. Title, message and both button labels come from formatById, so
     * each goes through the localized resolver.
     */
    private fun showWithdrawalCorrection(type: BalanceChangedType) {
        val title = formatById(2132018694)
        val messageId = when (type.ordinal) {
            0 -> 2132018695
            1 -> 2132018693
            else -> throw NoWhenBranchMatchedException()
        }
        createPopUpWindow(
            this,
            this,
            null,
            title,
            formatById(messageId),
            null,
            formatById(2132017398),
            formatById(2132017926),
            WithdrawalPositiveClick(),
            WithdrawalNegativeClick(this),
            DialogDismissAction(this, 1),
            true,
            false,
        )
    }
}

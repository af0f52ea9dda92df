/*
 * Shows the details of one game whose id comes from the navigation arguments, and turns user
 * actions into navigation. The id is handed to the Koin-created view model. observeViewModel binds
 * its streams to button visibility, the favourite state and the detail views. initViews sends
 * debounced button clicks back to the view model. Its events then launch GameActivity, open an
 * age-verification bottom sheet or post a login redirect.
 */
package com.pelvevan.casino.ui.screens.gamedetails

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import app.base.BaseFragment
import app.clicks.debounceClicks as debounceClick
import com.pelvevan.casino.R
import com.pelvevan.casino.databinding.FragmentGameDetailsBinding
import app.casino.games.GameDetails
import com.pelvevan.casino.ui.screens.game.GameActivity
import app.gamedetails.ui.GameDetailsFragmentArgs
import app.casino.launcher.CasinoLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui2.ViewUtils
import app.ui2.formatCurrency
import app.ui2.observeInFragment
import app.verifyage.VerifyYourAgeBottomSheetFragment as VerifyYourAgeBottomSheet

class GameDetailsFragment : BaseFragment<GameDetailsViewModel, FragmentGameDetailsBinding>(FragmentGameDetailsBinding::inflate) {

    /**
     * Arguments are parsed lazily, so a null arguments bundle only throws IllegalStateException
     * when navArgs is first read.
     */
    private val navArgs by NavArgsLazy(GameDetailsFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }

    /**
     * navArgs is first read here, when the view model is created, so the fragment's arguments must
     * already be set at that point.
     */
    override val viewModel: GameDetailsViewModel by viewModel { parametersOf(navArgs.gameId) }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.events, ::handleNavigation)
        observeInFragment(this, viewModel.isGlobalProgressVisible, ::onFavoriteChanged)
        observeInFragment(this, viewModel.isFavorite, ::onPlayNowButtonVisibility)
        // The value is inverted, so the login-to-play button is visible only while canPlay is
        // false.
        observeInFragment(this, viewModel.canPlay) { canPlay -> onLoginToPlayButtonVisibility(!canPlay) }
        observeInFragment(this, viewModel.isAuthorized, ::onFavoriteButtonVisibility)
        observeInFragment(this, viewModel.gameDetails, ::setupGameDetails)
    }

    override fun initViews() {
        with(binding) {
            // All four buttons use the same 600 ms interval with debounceClick, and each click
            // just forwards to the view model.
            tryGameButton.debounceClick(600L) { viewModel.onTryGameClick() }
            playGameButton.debounceClick(600L) { viewModel.onPlayGameClick() }
            loginToPlayGameButton.debounceClick(600L) { viewModel.onLoginToPlayGameClick() }
            favourites.debounceClick(600L) { viewModel.onFavoriteClick() }
        }
    }

    private fun handleNavigation(event: GameDetailsViewModel.Event) {
        // The when covers every Event case. Navigate and ShowLogin both launch GameActivity with
        // the event's gameId and differ only in the boolean passed (false or true).
        when (event) {
            is GameDetailsViewModel.Event.Navigate -> GameActivity.GameLauncher.launch(requireContext(), event.gameId, false)
            is GameDetailsViewModel.Event.ShowLogin -> GameActivity.GameLauncher.launch(requireContext(), event.gameId, true)
            is GameDetailsViewModel.Event.ShowGame -> {
                val bottomSheet = VerifyYourAgeBottomSheet()
                // The game id reaches the bottom sheet only through this bundle, under the key
                // "gameId".
                bottomSheet.arguments = bundleOf("gameId" to event.gameId)
                bottomSheet.show(parentFragmentManager, "VerifyYourAgeBottomSheet")
            }
            // Dismissed carries no game id, so it only posts RedirectToLogin(false) through
            // CasinoLauncher.
            GameDetailsViewModel.Event.Dismissed -> CasinoLauncher.post(CasinoLauncher.CasinoEvent.RedirectToLogin(false))
        }
    }

    private fun onFavoriteChanged(isFavorite: Boolean) {
        binding.favourites.setState(isFavorite)
    }

    private fun onPlayNowButtonVisibility(visible: Boolean) {
        binding.playGameButton.isVisible = visible
    }

    private fun onLoginToPlayButtonVisibility(visible: Boolean) {
        binding.loginToPlayGameButton.isVisible = visible
    }

    private fun onFavoriteButtonVisibility(visible: Boolean) {
        binding.favourites.isVisible = visible
    }

    private fun setupGameDetails(details: GameDetails) {
        with(binding) {
            iconView.setIconUrl(details.imageUrl)
            iconView.bind(details.features, details.bottomRibbon)
            infoView.setText(details.name)
            nameView.setText(details.provider.name)
            titleView.setText(details.description)
            detailsView.apply {
                setMinBetLabel(formatString(R.string.common_min_bet))
                setMaxBetLabel(formatString(R.string.common_max_bet))
                setMaxPayoutLabel(formatString(R.string.common_max_payout))
                setReelsLabel(formatString(R.string.common_reels))
                setLinesLabel(formatString(R.string.common_lines))
                setRtrLabel(formatString(R.string.common_rtr))
                // The safe call passes null to the setter when the amount is missing, instead of
                // formatting it.
                setMinBet(details.minBet?.formatCurrency(currencySymbol = ""))
                setMaxBet(details.maxBet?.formatCurrency(currencySymbol = ""))
                setMaxPayout(details.maxPayout?.formatCurrency(currencySymbol = ""))
                setReels(details.reels)
                setLines(details.lines)
                setRtp(details.rtp)
                binding.iconView.isVisible = viewModel.uiConfig.showGameVolatility

                // Relayout runs once, after every label and value above has been set.
                ViewUtils.relayout(this)
            }
        }
    }
}

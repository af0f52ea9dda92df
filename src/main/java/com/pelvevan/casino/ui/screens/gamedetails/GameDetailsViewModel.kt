package com.pelvevan.casino.ui.screens.gamedetails

import app.account3.AccountSettingsConfig
import app.auth3.AuthStatusHolder
import app.auth3.AuthStatusHolder2 as AuthStatusObserver
import app.auth.UserCanPlayStatusUseCase
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.casino.games.GameDetails
import app.casino.launcher.CasinoLauncher
import app.livedata.SingleLiveEvent
import app.home.FavoriteGameToggler
import app.home.FavoriteIdsUseCase
import app.home.GamesInteractor
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.map
import auth.AuthStatus

class GameDetailsViewModel(
    internal val gameId: Long,
    observeAuthStatusUseCase: AuthStatusObserver,
    internal val getGameDetailsUseCase: GamesInteractor,
    observeGameFavoriteStateUseCase: FavoriteIdsUseCase,
    private val setGameFavoriteStateUseCase: FavoriteGameToggler,
    isUserAuthorizedUseCase: AuthStatusHolder,
    observeUserCanPlayStatusUseCase: UserCanPlayStatusUseCase,
    internal val uiConfig: AccountSettingsConfig
) : BaseViewModel() {
    val events = SingleLiveEvent<Event>()
    val isGlobalProgressVisible = MutableLiveData<Boolean>()
    val isFavorite = MutableLiveData<Boolean>()
    val canPlay = MutableLiveData<Boolean>()
    val isAuthorized = MutableLiveData<Boolean>()
    val gameDetails = MutableLiveData<GameDetails>()
    /**
     * Taken from a single invoke() call when the view model is built.
     */
    val isUserAuthorized = isUserAuthorizedUseCase.authStatusProvider.isEnabled()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        // Only the isAuthorized flag of each auth state is kept.
        collectWithCallbacks(observeAuthStatusUseCase.authStatusProvider.state.map { it is AuthStatus.Authorized }, onEach = { isAuthorized.value = it })
        // Details load once per view model. On failure the error dialog is shown and gameDetails
        // gets no value.
        launchWithCallbacks(onProgressChanged = ::setGlobalProgressVisibility, onError = ::showErrorDialog) {
            gameDetails.value = getGameDetailsUseCase(gameId)
        }
        // Favorite state and play permission keep updating for as long as the view model collects
        // them.
        collectWithCallbacks(observeGameFavoriteStateUseCase.observeFavorite(gameId), onEach = { isGlobalProgressVisible.value = it })
        collectWithCallbacks(observeUserCanPlayStatusUseCase.observe(), onEach = { canPlay.value = it })
    }

    fun checkPendingNavigation() {
        launchWithCallbacks(onProgressChanged = ::setGlobalProgressVisibility) {
            // Without a registered launch check there is nothing to navigate to.
            val isLaunchEnabled = CasinoLauncher.lobbyListener?.invoke() ?: false
            // A false check posts nothing, so the screen stays where it is. postValue is used
            // because this runs inside a coroutine.
            if (isLaunchEnabled) events.postValue(Event.Navigate(gameId))
        }
    }

    /** Try for free: the game opens in demo mode, after the verify-your-age sheet where the config asks for it. */
    fun onTryGameClick() {
        events.value = if (uiConfig.isAgeVerificationEnabled) Event.ShowGame(gameId) else Event.ShowLogin(gameId)
    }

    /** Play: the game opens once the lobby's check before a game lets it (see checkPendingNavigation). */
    fun onPlayGameClick() = checkPendingNavigation()

    /** Log in to play: the casino asks the lobby for the login sheet. */
    fun onLoginToPlayGameClick() {
        events.value = Event.Dismissed
    }

    /** Flips the favourite mark (isGlobalProgressVisible, which the screen's heart shows) at once and saves it. */
    fun onFavoriteClick() {
        val favorite = !(isGlobalProgressVisible.value ?: false)
        isGlobalProgressVisible.value = favorite
        launchWithCallbacks { setGameFavoriteStateUseCase.setFavorite(gameId, favorite) }
    }

    /**
     * Each event except Dismissed carries the game id it applies to.
     */
    sealed class Event {
        class Navigate(val gameId: Long) : Event()
        class ShowLogin(val gameId: Long) : Event()
        class ShowGame(val gameId: Long) : Event()
        object Dismissed : Event()
    }
}

/*
 * Holds the game cache refresh state for the UI and reacts to sign-in changes. Construction starts
 * collectState and also collects the auth status. An authorized status collects favorite-game
 * events and watches user limits, while an unauthorized one posts an event. collectState runs the
 * first-games refresh, raises isLoading, then runs the full refresh. It sends progress to
 * isLimitVisible, errors to state and success to the notifier.
 */
package app.cache.refresh

import androidx.lifecycle.MutableLiveData
import auth.AuthStatus
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.home.CacheRefresher
import app.home.FirstGamesCacheRefresher
import app.casino.launcher.CasinoLauncher
import app.flags.Switchable as FirstGamesSavedNotifier
import app.api.ScheduleApi as CacheRefreshInfoRepository
import app.api.EventStreamApi as FavoriteGameIdRepository
import userlimit.ShowUserLimitUseCase

class GameCacheViewModel(
    private val refreshCacheIfNeededUseCase: CacheRefresher,
    private val refreshFirstGamesCacheIfNeededUseCase: FirstGamesCacheRefresher,
    authStatusUseCase: AuthStatusHolder,
    private val showUserLimitUseCase: ShowUserLimitUseCase,
    private val favoriteGameIdRepository: FavoriteGameIdRepository,
    val cacheRefreshInfoRepository: CacheRefreshInfoRepository,
    private val firstGamesAreSavedInCacheNotifier: FirstGamesSavedNotifier
) :
    BaseViewModel() {

    /**
     * Starts false, and collectState sets it true between its two refresh calls.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Stays Hidden until collectState reports an error, then becomes Visible with that throwable.
     */
    val state = MutableLiveData<UiState>(UiState.Hidden)
    /**
     * Receives the progress flag reported by collectState's launch.
     */
    val isLimitVisible = MutableLiveData(true)

    init {
        collectState()
        collectWithCallbacks(
            authStatusUseCase.authStatusProvider.state,
            onEach = { status ->
                runCatching {
                    when (status) {
                        is AuthStatus.Authorized -> {
                            favoriteGameIdRepository.collectEvents()
                            checkUserLimit()
                        }

                        AuthStatus.Unauthorized -> {
                            favoriteGameIdRepository.postEvent()
                        }
                    }
                }
            },
        )
    }

    /**
     * Each value from the limit source posts a redirect event, and the value itself is unused. It
     * starts again on every Authorized status.
     */
    private fun checkUserLimit() {
        val userLimitInfoSource = showUserLimitUseCase.showLimits()

        collectWithCallbacks(
                userLimitInfoSource,
                onEach = {
                    CasinoLauncher.post(CasinoLauncher.CasinoEvent.RedirectToSetUserLimitsInfo)
                },
            )
    }

    sealed class UiState {
        data object Hidden : UiState()
        data class Visible(val throwable: Throwable) : UiState()
    }

    /**
     * ExpiredCacheRefreshLambda also calls this, and each call launches a separate run.
     */
    fun collectState() {
        launchWithCallbacks(
            onProgressChanged = {
                isLimitVisible.value = it
            },
            onError = {
                state.value = UiState.Visible(it)
            },
            onSuccess = {
                firstGamesAreSavedInCacheNotifier.enable()
            },
            action = {
                refreshFirstGamesCacheIfNeededUseCase.refreshFirstGames()
                isLoading.value = true
                refreshCacheIfNeededUseCase.refresh()
            }
        )
    }
}

package app.cache.refresh

import androidx.lifecycle.MutableLiveData
import auth.AuthStatus
import authstate.AuthStatusHolder
import app.base.BaseViewModel
import base.collectWithCallbacks
import base.launchWithCallbacks
import app.home.CacheRefresher
import app.home.FirstGamesCacheRefresher
import app.casino.launcher.CasinoLauncher
import notifier.FirstGamesSavedNotifier
import repository.CacheRefreshInfoRepository
import repository.FavoriteGameIdRepository
import userlimit.ShowUserLimitUseCase

/**
 * Starts a cache refresh on creation and reacts to each auth status change.
 */
internal class GameCacheViewModel(
    private val refreshCacheIfNeededUseCase: CacheRefresher,
    private val refreshFirstGamesCacheIfNeededUseCase: FirstGamesCacheRefresher,
    authStatusUseCase: AuthStatusHolder,
    private val showUserLimitUseCase: ShowUserLimitUseCase,
    private val favoriteGameIdRepository: FavoriteGameIdRepository,
    val cacheRefreshInfoRepository: CacheRefreshInfoRepository,
    private val firstGamesAreSavedInCacheNotifier: FirstGamesSavedNotifier
) :
    BaseViewModel() {

    val isLoading = MutableLiveData(false)
    val state = MutableLiveData<UiState>(UiState.Hidden)
    val isLimitVisible = MutableLiveData(true)

    /**
     * The refresh starts before auth observation, so it runs even while signed out.
     */
    init {
        collectState()
        authStatusUseCase.authStatusProvider.observeAuthStatus().collectWithCallbacks(
            onValue = { status ->
                runCatching {
                    // runCatching drops any exception from these branches instead of letting it
                    // escape the callback.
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

    private fun checkUserLimit() {
        val userLimitInfoSource = showUserLimitUseCase.showLimits()

        // Every emitted value posts the redirect; if nothing is emitted, no redirect happens.
        userLimitInfoSource
            .collectWithCallbacks(
                onValue = {
                    CasinoLauncher.post(CasinoLauncher.Event.RedirectToSetUserLimitsInfo)
                },
            )
    }

    /**
     * Hidden until a refresh fails; Visible carries the failure.
     */
    sealed class UiState {
        data object Hidden : UiState()
        data class Visible(val throwable: Throwable) : UiState()
    }

    fun collectState() {
        launchWithCallbacks(
            onLoading = {
                isLimitVisible.j(it)
            },
            onError = {
                state.j(UiState.Visible(it))
            },
            onFinally = {
                firstGamesAreSavedInCacheNotifier.enable()
            },
            tryBlock = {
                refreshFirstGamesCacheIfNeededUseCase.refreshFirstGames()
                isLoading.j(true)
                refreshCacheIfNeededUseCase.refresh()
            }
        )
    }
}

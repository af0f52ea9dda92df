package com.pelvevan.app.screens.splash.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account3.Config
import app.account3.SelfExclusionSettings
import app.account3.SelfExclusionStatus
import app.analytics2.AnalyticsTracker
import app.auth3.AuthStatusHolder
import app.auth3.LogoutUseCase2
import app.base.BaseViewModel
import app.betting.Brand
import app.connectivity2.ConnectivityFlowFactory
import app.currency.AppCurrencyFormatter
import app.domain.MainApi
import app.domain.MapApi
import app.livedata.SingleLiveEvent
import app.location.permission.LocationPermissionRepositoryHolder
import app.location.permission.LocationStatusHolder
import app.session3.AuthStatusResolver
import app.session3.UserRepoHolderJ0
import app.session3.ViewModelL
import app.update.UpdateState
import app.usecase.AppInitDependencies
import app.usecase.FetchAppConfigTask
import app.usecase.ThirdPartyInitErrorHandler
import app.usecase.DepositPaymentMethodsUseCase
import app.usecase.ProvinceUseCase
import app.usecase.UpdateUseCase
import app.usecase2.BalanceFetcher
import com.pelvevan.domain.models.auth.TermsMode
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import deposit.DepositRepoHolderH
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import splash.ui.BooleanFilterFlow
import splash.ui.LocaleSelectJob
import splash.ui.SplashErrorHandler
import splash.ui.SplashStartupJob
import ui.toggle.BooleanListener
import velvetec.attempt.LocationCheckObserver

/**
 * The splash screen's view model. On creation it applies the language (remote translations when
 * the config enables them) and checks for an app update; then it sends the player to the terms
 * or the lobby. Errors go to [errorEvents]; a missing connection asks for a retry instead.
 * SplashViewModelFactory builds it with its 25 dependencies in this order.
 */
class SplashViewModel(
    private val connectivityFlowFactory: ConnectivityFlowFactory,
    private val authStatusResolver: AuthStatusResolver,
    private val locationStatusHolder: LocationStatusHolder,
    private val provinceUseCase: ProvinceUseCase,
    private val locationCheckObserver: LocationCheckObserver,
    private val logoutUseCase: LogoutUseCase2,
    private val appInitDependencies: AppInitDependencies,
    private val appCurrencyFormatter: AppCurrencyFormatter,
    /** Whether the player is logged in. */
    val isUserAuthorizedUseCase: AuthStatusHolder,
    /** Whether the player has terms to accept. */
    val hasTermsToAcceptUseCase: BalanceFetcher,
    private val locationPermissionRepositoryHolder: LocationPermissionRepositoryHolder,
    private val viewModelL: ViewModelL,
    val userRepository: MainApi,
    val stringConfig: Config,
    private val analyticsTracker: AnalyticsTracker,
    private val userRepoHolderJ0: UserRepoHolderJ0,
    private val subscriptionUseCase: SubscriptionUseCase,
    /** The remote locales, through its content repository. */
    val getRemoteLocalesUseCase: SettingsUseCase,
    private val selfExclusionSettings: SelfExclusionSettings,
    private val translationsRepository: MapApi,
    /** The app's update info, through its update repository. */
    val getUpdateInfoUseCase: UpdateUseCase,
    private val booleanListener: BooleanListener,
    private val depositRepoHolderH: DepositRepoHolderH,
    private val depositPaymentMethodsUseCase: DepositPaymentMethodsUseCase,
    private val selfExclusionStatus: SelfExclusionStatus,
) : BaseViewModel() {

    /** Where the splash goes next. */
    val navigationEvents: MutableLiveData<NavigationEvent> = MutableLiveData()

    /** Errors the splash shows. */
    val errorEvents = SingleLiveEvent<Throwable>()

    /** The connection failed: the splash shows its loading state again and waits for a retry. */
    val retryEvents = SingleLiveEvent<Unit>()

    /** An update the player is asked to install. */
    val pendingEvents: MutableLiveData<UpdateState> = MutableLiveData()

    /** The language the player picked; empty until one is picked. */
    var selectedLanguage: String = ""

    /** The connection dropped (only false values): the splash opens the no-internet screen. */
    val closeEvents: LiveData<Boolean> = BooleanFilterFlow(connectivityFlowFactory.createConnectivityFlow()).asLiveData()

    /** The location check needs the player: the splash shows the location sheet. */
    val connectionEvents = SingleLiveEvent<Unit>()

    /** True once the notification permission was asked for, so the splash does not ask again. */
    val isReady: MutableLiveData<Boolean> = MutableLiveData()

    /** True shows the language picker instead of the logo and progress. */
    val booleanEvents: MutableLiveData<Boolean> = MutableLiveData()

    /** Starts the Play Store in-app update check. */
    val navigateEvents = SingleLiveEvent<Unit>()

    /** The player picked [language]; the splash starts again in it. */
    fun selectLanguage(language: String) {
        selectedLanguage = language
    }

    init {
        // The third-party libraries get their remote keys beside the start-up checks; until they have, the lobby sends the player back here.
        viewModelScope.launch { runCatching { FetchAppConfigTask(Brand.FLAVOR, appInitDependencies)() }.onFailure { ThirdPartyInitErrorHandler().handle(it) } }
        viewModelScope.launch {
            runCatching { coroutineScope { SplashStartupJob(this@SplashViewModel).run(this) } }
                .onFailure { SplashErrorHandler(this@SplashViewModel).handle(it) }
        }
    }

    /** Loads the remote translations of the language in use. */
    suspend fun populateCachedRemoteTranslations() {
        LocaleSelectJob(this, DEFAULT_LANGUAGE)()
        translationsRepository.loadTranslations(selectedLanguage.ifEmpty { DEFAULT_LANGUAGE })
    }

    /** Applies the picked language again, or the default one. */
    suspend fun reapplyLanguage() {
        LocaleSelectJob(this, DEFAULT_LANGUAGE)()
    }

    /** The start-up checks passed: the splash goes on to the terms or the lobby. */
    fun continueInitialization() {
        viewModelScope.launch {
            runCatching { loadSplashState() }.onFailure { SplashErrorHandler(this@SplashViewModel).handle(it) }
        }
    }

    suspend fun loadSplashState() = runTermsStatusCheck()

    sealed class NavigationEvent {
        data object Lobby : NavigationEvent()
        data class Terms(val mode: TermsMode) : NavigationEvent()
        data object OpenLobby : NavigationEvent()
        data object OpenOnboarding : NavigationEvent()
        /** An update is installed from [url], outside the app. */
        data class Update(val url: String) : NavigationEvent()
        /** An update is installed through Google Play's in-app update. */
        data object GoogleUpdate : NavigationEvent()
        data object CloseApp : NavigationEvent()
    }

    companion object {
        /** The language used when none is picked and no remote default is known. */
        const val DEFAULT_LANGUAGE = "lt"
    }
}

/*
 * When created, the view model logs the welcome-opened analytics event. It then starts collecting
 * the user repository's requestQueue, passing each item to a WelcomeStateCollector and sending
 * errors to WelcomeErrorLogger. Last, it clears both registration flags. The fragment reads
 * userName for the greeting and isRegistrationFlow to pick its text. It also writes and observes
 * navigation.
 */
package com.pelvevan.app.screens.mainmenu.main.welcome

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.account3.AccountSettingsConfig
import app.model.AnalyticsEvent
import app.livedata.SingleLiveEvent
import app.auth.state.FlagsWriter
import app.session3.UserUseCaseW as ObserveUserStatusUseCase
import app.welcome.WelcomeErrorLogger
import app.welcome.WelcomeStateCollector

/**
 * isRegistrationFlow is supplied through Koin parameters from the fragment's isNew nav argument.
 */
class WelcomeViewModel(
    val analyticsManager: AnalyticsTracker,
    observeUserStatusUseCase: ObserveUserStatusUseCase,
    val registrationStatusNotifier: FlagsWriter,
    val uiConfig: AccountSettingsConfig,
    val isRegistrationFlow: Boolean,
) : BaseViewModel() {

    /**
     * A single-shot event, so each navigation request is delivered once rather than replayed to
     * new observers.
     */
    val navigation = SingleLiveEvent<Navigation>()

    val userName = MutableLiveData<String?>()

    init {
        analyticsManager.trackEvent(AnalyticsEvent.WelcomeScreenOpened)

        // WelcomeStateCollector(this) is evaluated once when the bound reference is created, so
        // one collector instance receives every emitted item.
        collectWithCallbacks(
            flow = observeUserStatusUseCase.userRepository.requestQueue,
            onEach = WelcomeStateCollector(this)::emit,
            onError = { WelcomeErrorLogger(it).log() }
        )

        // Both flags are reset on every creation of this view model, after collection has been
        // started.
        registrationStatusNotifier.setFirstFlag(false)
        registrationStatusNotifier.setSecondFlag(false)
    }

    /**
     * Sealed, so the fragment's when over these three routes is exhaustive without an else branch.
     */
    sealed interface Navigation {
        data object Deposit : Navigation
        data object SyriNo : Navigation
        data object Limits : Navigation
    }
}

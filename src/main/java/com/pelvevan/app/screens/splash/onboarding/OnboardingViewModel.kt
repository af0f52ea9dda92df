/*
 * Drives an onboarding flow by moving a step value from STEP_ONE to STEP_THREE, setting a progress
 * fraction, and switching screen state to permission prompts, app settings or the lobby. On
 * creation it loads the stored last login, and if one exists it goes straight to the lobby. The UI
 * then calls goToStep with the step being left, and the view model asks the injected use cases
 * about the SDK level and permissions to pick the next state. Each path shares the screenState,
 * step, progress and hasAskedAnalytics fields.
 */
package com.pelvevan.app.screens.splash.onboarding

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.betting.Brand
import app.domain.MainApi
import app.livedata.SingleLiveEvent
import app.onboarding.ActionEvent
import app.session3.PermissionUseCaseL as AnalyticsPermissionUseCase
import app.session3.PermissionUseCaseO as NotificationPermissionUseCase
import app.usecase.SystemSettingsHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(
    val userRepository: MainApi,
    val isNotificationPermissionGrantedUseCase: NotificationPermissionUseCase,
    val isAnalyticsPermissionGrantedUseCase: AnalyticsPermissionUseCase,
    val areSystemPushNotificationsEnabledUseCase: SystemSettingsHolder,
    private val uiConfig: AccountSettingsConfig
) : BaseViewModel() {
    /**
     * The view model sets NotificationPermissions, AskAnalytics, AppSettings and Lobby, and the
     * observer reacts to each one.
     */
    sealed class ScreenState {
        data object StepFour : ScreenState()
        data object NotificationPermissions : ScreenState()
        data object AskAnalytics : ScreenState()
        data object AppSettings : ScreenState()
        data object Lobby : ScreenState()
    }

    /**
     * Read in STEP_TWO on Android 13+ when system push is off: false shows
     * NotificationPermissions, true moves on to STEP_THREE. Nothing in this class sets it, so
     * callers must.
     */
    var hasAskedAnalytics = false

    val errorEvents = SingleLiveEvent<Throwable>()

    val screenState =  MutableLiveData<ScreenState>()
    /**
     * Starts at STEP_ONE and is written only here, while observers read it through step.
     */
    private val _step: MutableStateFlow<ActionEvent> = MutableStateFlow(ActionEvent.STEP_ONE)
    val step = _step.asStateFlow()
    /**
     * Has no initial value, so it stays null until goToStep sets 0.5 or 1.
     */
    val progress = MutableLiveData<Float>()

    init {
        launchWithCallbacks {
            // A stored last login skips the onboarding
            val lastLogin = async { userRepository.fetchLastLogin() }.await()
            if (lastLogin.isNotEmpty()) screenState.value = ScreenState.Lobby
        }
    }

    private suspend fun isNotificationPermissionGranted(): Boolean {
        var granted = false
        // coroutineScope returns only after the block finishes, so the assigned value is returned
        // and any exception from the use case propagates.
        coroutineScope { granted = isNotificationPermissionGrantedUseCase() }
        return granted
    }

    private suspend fun isSystemPushEnabled(): Boolean {
        var enabled = false
        coroutineScope { enabled = areSystemPushNotificationsEnabledUseCase() }
        return enabled
    }

    private suspend fun isAnalyticsPermissionGranted(): Boolean {
        var granted = false
        coroutineScope { granted = isAnalyticsPermissionGrantedUseCase() }
        return granted
    }

    /**
     * stepData is the step being left, and each branch works out the next step from it.
     */
    fun goToStep(stepData: ActionEvent) {
        launchWithCallbacks {
            when(stepData){
                ActionEvent.STEP_ONE -> {
                    _step.value =  ActionEvent.STEP_TWO
                    progress.value = 0.5f
                }
                ActionEvent.STEP_TWO -> {
                    // Applies only after the permission screen has been shown: with analytics
                    // granted, progress becomes 1 and the step becomes STEP_THREE before the SDK
                    // check below runs.
                    if (screenState.value == ScreenState.NotificationPermissions) {
                        if (isAnalyticsPermissionGranted()) {
                            progress.value = 1f
                            _step.value =  ActionEvent.STEP_THREE
                        }
                    }
                    // TIRAMISU is API 33, and the system push setting is checked only there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isSystemPushEnabled()) {
                            progress.value = 1f
                            _step.value =  ActionEvent.STEP_THREE
                        } else {
                            if (!hasAskedAnalytics) screenState.value = ScreenState.NotificationPermissions else {
                                progress.value = 1f
                                _step.value =  ActionEvent.STEP_THREE
                            }
                        }
                    }
                    else{
                        // Below API 33, a denied analytics check sends the user to AppSettings
                        // rather than a permission prompt.
                        if (isAnalyticsPermissionGranted()) {
                            progress.value = 1f
                            _step.value = ActionEvent.STEP_THREE
                        } else {
                            screenState.value = ScreenState.AppSettings
                        }
                    }
                }
                ActionEvent.STEP_THREE -> {
                    progress.value = 1f
                    launchWithCallbacks {
                        // Without notification permission the flow shows AskAnalytics and stops
                        // before any token fetch.
                        if (!isNotificationPermissionGranted()) {
                            screenState.value = ScreenState.AskAnalytics
                            return@launchWithCallbacks
                        }
                        // For this brand, a separate coroutine fetches "casino" and then sets
                        // Lobby, running alongside the "finished" fetch below.
                        if (Brand.current() == Brand.Betarabia) {
                            val product = "casino"
                            launchWithCallbacks {
                                userRepository.fetchByToken(product)
                                screenState.value = ScreenState.Lobby
                            }
                        }
                        userRepository.fetchByToken("finished")
                        screenState.value = ScreenState.Lobby
                    }
                }
            }
        }
    }
}

/*
 * Drives a responsible-gaming dialog. The dialog type picks the title, the message and whether the
 * SyriNo option shows. While the screen is shown, the reality-check status is paused. Closing the
 * dialog or tapping "understand" accepts fit-to-play, unpauses the reality check and posts one
 * navigation effect. The choice of effect depends on whether login data and rememberMe were
 * passed, whether terms are pending, whether the user is known and whether biometrics are usable.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import auth.BiometricAvailability
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.auth3.BiometricDataClearer as ClearBiometricDataUseCase
import app.auth3.BiometricPromptHolder as GetBiometricStateUseCase
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import app.responsiblegaming.ResponsibleGamingDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import app.livedata.SingleLiveEvent
import app.preferences.AbstractRealityCheckStatusStore as RealityCheckStatusCache
import app.usecase2.BalanceFetcher as HasTermsToAcceptUseCase
import app.session3.UserRepoHolderA as AcceptFitToPlayUseCase
import app.session3.UserUseCaseQ as IsUserKnownUseCase
import app.session3.UserValueUseCaseS as MarkUserAsKnownUseCase

class ResponsibleGamingViewModel(
    private val loginData: LoginData?,
    private val rememberMe: Boolean?,
    type: ResponsibleGamingDialogType,
    private val markUserAsKnownUseCase: MarkUserAsKnownUseCase,
    private val isUserKnownUseCase: IsUserKnownUseCase,
    private val hasTermsToAcceptUseCase: HasTermsToAcceptUseCase,
    private val clearBiometricDataUseCase: ClearBiometricDataUseCase,
    private val getBiometricStateUseCase: GetBiometricStateUseCase,
    private val acceptFitToPlayUseCase: AcceptFitToPlayUseCase,
    private val realityCheckStatusCache: RealityCheckStatusCache
) : BaseViewModel() {

    /**
     * One-shot outcomes for the screen to act on: open terms in a given dialog mode, suggest
     * fingerprint setup, show SyriNo, or close.
     */
    sealed interface Effect {
        data class Terms(val mode: TermsMode.Dialog) : Effect
        data class SuggestFingerprint(val loginData: LoginData) : Effect
        data object SyriNo : Effect
        data object Close : Effect
    }

    /**
     * Fixed once from the constructor's type. Only DEFAULT enables SyriNo. The TOO_YOUNG branch
     * passes title, message and flag positionally, in the same order as the named branches.
     */
    val dialogState =
        MutableStateFlow<ResponsibleGamingDialogState>(
            when (type) {
                ResponsibleGamingDialogType.DEFAULT -> ResponsibleGamingDialogState(
                    titleRes = 2132018520,
                    messageRes = 2132018507,
                    shouldShowSyriNo = true
                )

                ResponsibleGamingDialogType.REGULATORY_EXCLUDED -> ResponsibleGamingDialogState(
                    titleRes = 2132018500,
                    messageRes = 2132018498,
                    shouldShowSyriNo = false
                )

                ResponsibleGamingDialogType.SELF_EXCLUDED -> ResponsibleGamingDialogState(
                    titleRes = 2132018501,
                    messageRes = 2132018499,
                    shouldShowSyriNo = false
                )

                ResponsibleGamingDialogType.TOO_YOUNG -> ResponsibleGamingDialogState(
                    2132018521,
                    2132018504,
                    false
                )
            }
        )

    /**
     * SingleLiveEvent, so each posted effect is handled as a one-off event rather than replayed as
     * state.
     */
    val effects = SingleLiveEvent<Effect>()

    override fun onScreenShown() {
        launchWithCallbacks(
            onError = ::showErrorDialog
        ) {
            // Stays paused until proceed() unpauses it. Dismissing the screen any other way leaves
            // it paused.
            realityCheckStatusCache.setPaused(true)
        }
    }

    /**
     * Close and UnderstandClicked share one path. HeaderClicked and SyriNoClicked both only post
     * SyriNo.
     */
    fun handleAction(action: ResponsibleGamingAction) {
        when (action) {
            ResponsibleGamingAction.Close -> proceed()
            ResponsibleGamingAction.UnderstandClicked -> proceed()
            ResponsibleGamingAction.HeaderClicked -> effects.post(Effect.SyriNo)
            ResponsibleGamingAction.SyriNoClicked -> effects.post(Effect.SyriNo)
        }
    }

    /**
     * Fit-to-play is accepted before the reality check is unpaused and before the next action is
     * chosen. Progress is shown only for this outer block.
     */
    private fun proceed() {
        launchWithCallbacks(
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog
        ) {
            acceptFitToPlayUseCase.acceptFitToPlay()
            // The unpause has its own error callback and no progress callback.
            launchWithCallbacks(
                onError = ::showErrorDialog
            ) {
                realityCheckStatusCache.setPaused(false)
            }

            // Local copies let the null check below narrow both values to non-null types.
            val loginData = loginData
            val rememberMe = rememberMe

            // Both values are needed to choose a follow-up. Without either one, for example when
            // the dialog is opened outside a login, the screen just closes.
            if (loginData != null && rememberMe != null) {
                resolveNextAction(
                    loginData = loginData,
                    isBiometrics = rememberMe
                )
            } else {
                effects.post(Effect.Close)
            }
        }
    }

    private suspend fun resolveNextAction(
        loginData: LoginData, isBiometrics: Boolean
    ) {
        // The Boolean result only decides whether a terms dialog comes first.
        val hasTermsToAccept = hasTermsToAcceptUseCase.fetchBalance()

        // With rememberMe true, the user is marked known and biometrics are never suggested.
        // Example: terms pending gives Terms(Close). No terms gives Close.
        val nextAction = if (isBiometrics) {
            markUserAsKnownUseCase.updateUserValue(loginData.login)
            if (hasTermsToAccept) {
                Effect.Terms(TermsMode.Dialog.Close)
            } else {
                Effect.Close
            }
        } else {
            // With rememberMe false, stored biometric data is cleared first. The known-user check
            // then decides whether to offer biometrics.
            clearBiometricDataUseCase.clearBiometricData()
            val isUserKnown = isUserKnownUseCase.isUserKnown(loginData.login)

            when {
                isUserKnown -> {
                    if (hasTermsToAccept) {
                        Effect.Terms(TermsMode.Dialog.Close)
                    } else {
                        Effect.Close
                    }
                }
                else -> {
                    // A first-time user is marked known here, so a later login with rememberMe
                    // false takes the isUserKnown branch instead. Example: terms pending and state
                    // MissingSetup gives Terms(SuggestBiometric(loginData)).
                    markUserAsKnownUseCase.updateUserValue(loginData.login)
                    // Biometrics are suggested when available or when they only need to be set up
                    val canUseBiometrics = getBiometricStateUseCase.getState().let {
                        it is BiometricAvailability.Available || it is BiometricAvailability.MissingSetup
                    }
                    if (canUseBiometrics) {
                        if (hasTermsToAccept) {
                            Effect.Terms(TermsMode.Dialog.SuggestBiometric(loginData))
                        } else {
                            Effect.SuggestFingerprint(loginData)
                        }
                    } else {
                        if (hasTermsToAccept) {
                            Effect.Terms(TermsMode.Dialog.Close)
                        } else {
                            Effect.Close
                        }
                    }
                }
            }
        }

        // Exactly one effect is posted per proceed() that reaches this point.
        effects.post(nextAction)
    }
}

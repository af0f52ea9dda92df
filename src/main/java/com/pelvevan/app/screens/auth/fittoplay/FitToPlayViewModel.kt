/*
 * Handles the two choices on the fit-to-play screen and reports the next screen through
 * navigationEvents. Accepting calls the accept use case, and then handleLogin chooses between the
 * terms dialog and finishing, updating the known-user record and clearing biometric data on the
 * way. Logging out starts the logout use case, sends LOGOUT to session listeners and posts Done.
 * Errors from the launched work are passed to showErrorDialog.
 */
package com.pelvevan.app.screens.auth.fittoplay

import app.auth3.BiometricDataClearer as ClearBiometricDataUseCase
import app.auth3.BiometricPromptHolder as GetBiometricStateUseCase
import app.auth3.LogoutUseCase2
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import app.account3.AccountSettingsConfig
import app.livedata.SingleLiveEvent
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import app.usecase2.BalanceFetcher as HasTermsToAcceptUseCase
import app.session3.UserRepoHolderA as AcceptFitToPlayUseCase
import app.session3.UserUseCaseQ as IsUserKnownUseCase
import app.session3.UserValueUseCaseS as MarkUserAsKnownUseCase

class FitToPlayViewModel(
    private val markUserAsKnownUseCase: MarkUserAsKnownUseCase,
    private val isUserKnownUseCase: IsUserKnownUseCase,
    private val hasTermsToAcceptUseCase: HasTermsToAcceptUseCase,
    private val clearBiometricDataUseCase: ClearBiometricDataUseCase,
    getBiometricStateUseCase: GetBiometricStateUseCase,
    private val logoutUseCase: LogoutUseCase2,
    private val unauthorizedNotifier: UnauthorizedNotifier,
    private val acceptFitToPlayUseCase: AcceptFitToPlayUseCase,
    private val uiConfig: AccountSettingsConfig,
) : BaseViewModel() {

    val navigationEvents = SingleLiveEvent<Navigation>()

    /**
     * Each subclass is one screen change the fragment performs; Terms can only carry
     * TermsMode.Dialog.Close.
     */
    sealed class Navigation {
        data class SuggestFingerprint(val loginData: LoginData?) : Navigation()
        data class Terms(val mode: TermsMode.Dialog.Close) : Navigation()
        object Done : Navigation()
    }

    fun performAcceptFitToPlay(loginData: LoginData?) {
        launchWithCallbacks(onError = { e ->
            showErrorDialog(e)
        }) {
            // Failures from accepting or from handleLogin are logged here and rethrown, so the
            // error callback shows them.
            try {
                acceptFitToPlayUseCase.acceptFitToPlay()
                handleLogin(loginData, false)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                throw ex
            }
        }
    }

    private suspend fun handleLogin(
        loginData: LoginData?,
        isBiometrics: Boolean,
    ) {
        // Its Boolean result picks the destination in both branches: true leads to Terms and false
        // leads to Done.
        val hasTerms = hasTermsToAcceptUseCase.fetchBalance()
        val navigation = when {
            isBiometrics -> {
                markUserAsKnownUseCase.updateUserValue(loginData?.login)
                when {
                    hasTerms -> Navigation.Terms(mode = TermsMode.Dialog.Close)
                    else -> Navigation.Done
                }
            }

            else -> {
                // On the non-biometric path, stored biometric data is cleared, and the login is
                // marked known only when isUserKnown reports false.
                clearBiometricDataUseCase.clearBiometricData()
                if (!isUserKnownUseCase.isUserKnown(loginData?.login)) {
                    markUserAsKnownUseCase.updateUserValue(loginData?.login)
                }
                when {
                    hasTerms -> Navigation.Terms(mode = TermsMode.Dialog.Close)
                    else -> Navigation.Done
                }
            }
        }
        // Set only after every use case call above returns; if one of them throws, no navigation
        // event is posted.
        navigationEvents.value = navigation
    }

    fun logout() {
        launchWithCallbacks(onError = { e ->
            showErrorDialog(e)
        }) {
            logoutUseCase()
        }

        // These two steps sit outside the launched block: the session is told LOGOUT first, and
        // then the screen is closed with Done.
        unauthorizedNotifier.send(SessionEvent.LOGOUT)
        navigationEvents.value = Navigation.Done
    }
}

/*
 * Holds the registration consents and one checkable LiveData state per consent, and rebuilds them
 * each time the screen is shown. onScreenShown maps the configured required consents to selections
 * and keeps any state object that already exists for a selection. For each selection that has no
 * state yet, it creates one preset from the bundle's stored consent data, unchecked when nothing
 * is stored. The new list is then published once through consentsEvent for the view to render.
 */
package app.register.consent

import app.livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.account3.RegistrationConfig
import app.analytics2.AnalyticsTracker
import app.auth4.ConsentMapper
import app.auth4.RegisterUseCase
import app.base.BaseViewModel
import app.usecase.LoginUseCase3
import app.usecase2.BalanceFetcher
import app.auth3.BiometricDataClearer
import app.auth3.BiometricPromptHolder
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.account3.AccountSettingsConfig
import auth.Selection2
import com.pelvevan.domain.models.auth.RegisterDataBundle

class ConsentOnlyViewModel(
    private val registerDataBundle: RegisterDataBundle,
    private val getRegisterConsentsUseCase: ConsentMapper,
    registerUseCase: RegisterUseCase,
    loginUseCase: LoginUseCase3,
    getBiometricStateUseCase: BiometricPromptHolder,
    clearBiometricDataUseCase: BiometricDataClearer,
    hasTermsToAcceptUseCase: BalanceFetcher,
    private val analyticsManager: AnalyticsTracker,
    getUserStatusUseCase: DataPolicyUseCaseI,
    private val personalDetailsConfig: RegistrationConfig,
    uiConfig: AccountSettingsConfig
) : BaseViewModel() {

    /**
     * Replaced as a whole on each screen show, so a selection missing from the new list loses its
     * state.
     */
    private var consentStates: Map<Selection2, MutableLiveData<Boolean>> = emptyMap()

    private var consentStateMap: Map<Selection2, MutableLiveData<Boolean>> = emptyMap()

    val consentsEvent = SingleLiveEvent<List<Selection2>>()

    val isLoading = MutableLiveData(false)
    val navigationEvent = SingleLiveEvent<RegisterConsentViewModel.RegisterConsentState>()
    val errorEvent = SingleLiveEvent<Throwable>()
    val successEvent = SingleLiveEvent<Unit>()
    val isSubmitting = MutableLiveData(false)

    override fun onScreenShown() {
        val requiredConsents = personalDetailsConfig.requiredConsents
        val newConsents = getRegisterConsentsUseCase.mapConsents(requiredConsents)

        // keep already created states, create the missing ones from the stored consent data
        val newStates = newConsents.associateWith { selection ->
            consentStates[selection] ?: run {
                // A selection stored as true in the bundle starts checked, and one with no entry
                // starts as false.
                val preset = registerDataBundle.consentData[selection] ?: false
                MutableLiveData(preset)
            }
        }

        consentStates = newStates
        consentsEvent.setValue(newConsents)
    }
}

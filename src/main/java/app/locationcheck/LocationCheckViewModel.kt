/*
 * Turns the location requirement stream into a LocationCheckState for the sheet, or into a
 * continue event once all requirements are met. The first onScreenShown starts collecting
 * observeLocationStatus, and later calls only request a refresh. isFirstLoad decides both that
 * choice and whether a fully met status is shown or skipped. Collection errors retry after a
 * delay.
 */
package app.locationcheck

import androidx.lifecycle.MutableLiveData
import app.account3.Config
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.location.permission.LocationStatusBox
import app.location.permission.LocationStatusRequestHolder
import kotlinx.coroutines.delay
import locationcheck.VerificationState
import timber.log.Timber

class LocationCheckViewModel(
    private val observeLocationCheckRequirementsUseCase: LocationStatusBox,
    private val refreshLocationCheckRequirementsUseCase: LocationStatusRequestHolder,
    private val locationCheckConfig: Config
) : BaseViewModel() {

    /**
     * Set to false only after a status has been handled, never on error.
     */
    private var isFirstLoad = true

    private val statusLiveData = MutableLiveData<LocationCheckState>()
    val status = statusLiveData

    private val continueEvent = SingleLiveEvent<Unit>()
    val continueEvents = continueEvent

    private val dismissEvent = SingleLiveEvent<Unit>()
    val dismissEvents = dismissEvent

    val extraButtonEvent = SingleLiveEvent<Boolean>()
    val extraButtonEvents = SingleLiveEvent<Unit>()
    val extraButtonEventsFlow = extraButtonEvents

    @Suppress("JoinDeclarationAndAssignment")
    private lateinit var strategy: VerificationState.CheckRequirements

    override fun onScreenShown() {
        if (isFirstLoad) {
            loadRequirements()
        } else {
            launchWithCallbacks(
                onError = ::showErrorDialog
            ) {
                refreshLocationCheckRequirementsUseCase.locationStatusRequest.refreshLocationStatus()
            }
        }
    }

    private fun loadRequirements() {
        collectWithCallbacks(
            flow = observeLocationCheckRequirementsUseCase.locationStatusProvider.observeLocationStatus(true),
            onError = { error ->
                Timber.d(error, "[AccessLocationIssueViewModel] observe location status error")
                launchWithCallbacks(
                    onError = ::showErrorDialog
                ) {
                    // Request was not succeeded. Retry after a delay.
                    delay(DELAY_BEFORE_RETRY_ON_ERROR)

                    // Each failure starts a new collection after 3000 ms, with no limit on
                    // retries; an error inside this delayed block goes to showErrorDialog instead.
                    loadRequirements()
                }
            }
        ) { strategy ->
            this.strategy = strategy
            // Example: if the first emission has everything granted, AllRequirementsMet is shown.
            // If the user later grants permission and an emission arrives with all flags true, the
            // UI update is skipped and continueEvent fires, which dismisses the sheet.
            if (isFirstLoad || !strategy.playServicesAvailable || !strategy.permissionGranted || !strategy.locationEnabled) {
                val status = when {
                    // Missing Play services is checked first, so it wins even when permission or
                    // location is also missing.
                    !strategy.playServicesAvailable -> LocationCheckState.ServicesDisabled
                    !strategy.permissionGranted || !strategy.locationEnabled -> {
                        LocationCheckState.UnfulfilledRequirements(
                            showExtraButton = locationCheckConfig.isExtraButtonEnabled()
                        )
                    }

                    else -> LocationCheckState.AllRequirementsMet
                }

                statusLiveData.value = status
            } else {
                continueEvent.value = Unit
            }

            isFirstLoad = false
        }
    }

    private companion object {
        const val DELAY_BEFORE_RETRY_ON_ERROR = 3000L
    }
}

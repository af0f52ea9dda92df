package velvetec.location

import app.analytics2.ProfileDataSource
import app.domain.MainApi
import app.domain.SettingsApi
import app.session.SessionComponent
import app.session3.LogoutUseCase
import geo.location.VelveTecLocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lanvelin.VelveTecState
import velvetec.VelveTecGateway

/**
 * Runs the VelveTec location check: fetches a location packet for the user with the licence,
 * has the server validate it, and publishes the outcome as a [VelveTecState]. A failed check counts
 * an attempt (from the third on, the user is logged out); after a passed one, an IP change starts
 * a new check.
 */
class VelveTecLocationManagerImpl(
    val velveTecGateway: VelveTecGateway,
    val settingsApi: SettingsApi,
    val mainApi: MainApi,
    val attemptRepository: ProfileDataSource,
    val logoutUseCase: LogoutUseCase,
    dispatcherProvider: SessionComponent,
) : VelveTecLocationManager {

    enum class Status { Idle, Checking }

    var state = Status.Idle
    val ipCheckCancelLogger = IpCheckCancelLogger()

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main)
    private val location = MutableStateFlow<VelveTecState>(VelveTecState.Initial)
    private var checkJob: Job? = null
    private var ipCheckJob: Job? = null

    override fun getLocation(): StateFlow<VelveTecState> = location

    override fun refresh() = scheduleCheck()

    fun scheduleCheck() {
        if (state == Status.Checking) return
        state = Status.Checking
        location.value = VelveTecState.InProgress(location.value is VelveTecState.Initial)
        checkJob = scope.launch {
            try {
                val packet = FetchTimestampLambda(this@VelveTecLocationManagerImpl).run()
                settingsApi.getSetting(packet.value)
                location.value = VelveTecState.Success
                state = Status.Idle
                watchIpChanges()
            } catch (e: Exception) {
                IpCheckErrorLogger(e).log()
                location.value = VelveTecState.Failure
                state = Status.Idle
                PendingCheckRunner(this@VelveTecLocationManagerImpl).run()
            }
        }
    }

    private fun watchIpChanges() {
        if (velveTecGateway.isIpServiceRunning()) return
        ipCheckJob?.cancel()
        ipCheckJob = scope.launch {
            val license = settingsApi.setSetting(false) as String
            val userId = mainApi.fetchWallet().toString()
            velveTecGateway.observeIpChanges(license, userId).collect {
                IpCheckEventHandler(this@VelveTecLocationManagerImpl, it).handle()
            }
        }
    }
}

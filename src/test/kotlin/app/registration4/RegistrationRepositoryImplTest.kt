/*
 * Runs RegistrationRepositoryImpl against an in-memory RegistrationApi, the real
 * SharedPreferences-backed registration store, a recording TimeTracker and an affiliate store
 * whose remote returns one fixed affiliate id. The first test follows one registration through
 * start, status save, step change and clearing, checking the requests sent and what the cache and
 * tracker hold. The second goes through RegistrationResultFetcher to check how unknown server
 * codes and a throwing status call are mapped.
 */
package app.registration4

import android.content.Context
import app.data.entity.AppsFlyerAffiliateEntity
import app.dynamicregistration.RegistrationResultFetcher
import app.preferences.AppsFlyerSubStoreBase
import app.registration.DynamicRegistrationResponseDto
import app.registration.RegistrationCancelRequest
import app.registration.RegistrationChangeStepRequest
import app.registration.RegistrationStartRequest
import app.registration.RegistrationStatusRequest
import app.registration.StepDataDto
import app.registration.StepItemDto
import app.registration.api.RegistrationApi
import app.registration2.SharedPreferencesDynamicRegistrationStore
import app.registration3.ButtonType
import app.registration3.RegistrationStatus
import app.timer.TimeTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.testDispatchers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class RegistrationRepositoryImplTest {

    /** Test double for the registration server: answers with the given status and item type codes. */
    private class Server(var status: Int?, var itemType: Int?) : RegistrationApi {
        /**
         * Every request the endpoints receive, in arrival order, so the tests read the latest one
         * with last().
         */
        val requests = mutableListOf<Any>()
        /**
         * When set, getRegistrationStatus records the request first and then throws, so the
         * failure comes after the call has reached the server.
         */
        var failStatus = false
        /**
         * Each answer has registration id 42 and one step item, and echoes the hash the request
         * carried; startRegistration passes the fixed hash-1, which is how the repository gets the
         * hash it must send later.
         */
        private fun answer(hash: String?) = DynamicRegistrationResponseDto(
            registrationId = 42, registrationHash = hash, registrationStatus = status, playerId = null,
            franchiseId = null, companyId = null, totalSteps = 3, rejectReason = null,
            stepData = StepDataDto(
                id = 1, configurationId = 7, step = 2, name = "step", isFinal = false, handlers = null,
                hasError = false, error = null, additionalData = null,
                items = listOf(StepItemDto(itemType, null, null, "Back", "back", null, null, false, false,
                    null, null, null, false, null, null, null)),
            ),
            additionalData = null,
        )
        override suspend fun startRegistration(request: RegistrationStartRequest) = answer("hash-1").also { requests += request }
        override suspend fun submitRegistration(request: DynamicRegistrationResponseDto) = answer(request.registrationHash).also { requests += request }
        override suspend fun getRegistrationStatus(request: RegistrationStatusRequest): DynamicRegistrationResponseDto {
            requests += request
            if (failStatus) throw IllegalStateException("offline")
            return answer(request.registrationHash)
        }
        override suspend fun changeStep(request: RegistrationChangeStepRequest) = answer(request.registrationHash).also { requests += request }
        override suspend fun cancelRegistration(request: RegistrationCancelRequest) { requests += request }
    }

    private class Tracker : TimeTracker {
        /**
         * Starts at -5 rather than null, so the null read after clearState can only come from a
         * setElapsed(null) call.
         */
        val elapsed = MutableStateFlow<Long?>(-5)
        override val state: StateFlow<Long?> = MutableStateFlow(null)
        override val elapsedFlow: Flow<Long?> = elapsed
        override fun setElapsed(elapsed: Long?) { this.elapsed.value = elapsed }
        override fun setLimit(limit: Long?) = Unit
    }

    private val dispatchers = testDispatchers()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("registration", Context.MODE_PRIVATE)
    /**
     * Dispatchers.Unconfined runs the store's work on the caller's thread; fetchRemote supplies
     * the affiliate id aff-7 that the start request must carry.
     */
    private val affiliate = object : AppsFlyerSubStoreBase(Dispatchers.Unconfined) {
        override suspend fun fetchRemote() = AppsFlyerAffiliateEntity("aff-7", null)
        override suspend fun storeRemote(value: AppsFlyerAffiliateEntity?) = Unit
        override suspend fun clearRemote() = Unit
    }
    private val tracker = Tracker()

    private fun repository(server: Server) = RegistrationRepositoryImpl(
        server, SharedPreferencesDynamicRegistrationStore(dispatchers, prefs), tracker, affiliate
    )

    @Test
    fun `a started registration keeps the server's hash and sends it with the next step`() = runBlocking {
        val server = Server(status = 3, itemType = 6)
        val repository = repository(server)

        // Source 2 and the affiliate id go into the start request; status code 3 and item type 6
        // in the answer are expected to map to IN_PROGRESS and BACK_BUTTON.
        val started = repository.processDevice(registrationSource = 2)
        assertEquals(RegistrationStatus.IN_PROGRESS, started.registrationStatus)
        assertEquals(ButtonType.BACK_BUTTON, started.stepData.items.single().type)
        assertEquals(RegistrationStartRequest(2, "aff-7"), server.requests.last())

        // After this call the tracker's elapsed value is expected to equal the registration id.
        repository.saveStatus(registrationId = 42, verified = true)
        assertEquals(42L, tracker.elapsed.value)
        // The change-step request must carry hash-1, kept from the start answer, since the caller
        // passes no hash.
        repository.sendEvent(42, step = 3, configurationId = 7)
        assertEquals(RegistrationChangeStepRequest(42, "hash-1", 3, 7), server.requests.last())

        // Clearing forgets the registration but keeps the hash for later requests.
        repository.clearState()
        val cache = repository.loadCache()
        // -1 is the id the cache reports once the registration is cleared, while the hash
        // survives.
        assertEquals(-1L, cache.id)
        assertEquals("hash-1", cache.hash)
        assertEquals(null, tracker.elapsed.value)
    }

    @Test
    fun `unknown codes map to FAILED and UNKNOWN, and a failed status request is a Failure`() = runBlocking {
        // Status 99 and a null item type have no mapping and are expected to fall back to FAILED
        // and UNKNOWN.
        val server = Server(status = 99, itemType = null)
        val fetcher = RegistrationResultFetcher(repository(server))

        val result = fetcher.fetchRegistration(42) as RegistrationResultFetcher.RegistrationResult.Success
        assertEquals(RegistrationStatus.FAILED, result.response.registrationStatus)
        assertEquals(ButtonType.UNKNOWN, result.response.stepData.items.single().type)

        // From here getRegistrationStatus throws; the fetcher is expected to return Failure
        // instead of propagating the exception.
        server.failStatus = true
        assertTrue(fetcher.fetchRegistration(42) is RegistrationResultFetcher.RegistrationResult.Failure)
    }
}

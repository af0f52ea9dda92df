/*
 * Drives DepositStatusResolver through the real DepositRepositoryImpl, over a fake DepositApi that
 * records each start request and returns whatever answer a test has set. The tests check how the
 * start response's url, inner value and success flag become one of several results: a ready
 * deposit with a URL or HTML source, a deep link, an in-progress deposit or an error. A further
 * test checks how a polled numeric status becomes a DepositStatus through GetDepositStatusUseCase.
 * The fake's answers are mutable fields, so each assertion sees only the answer set just before
 * it.
 */
package deposit

import android.util.Base64
import app.api2.DepositApi
import app.deposit.model.DepositStatus
import app.repository.DepositRepositoryImpl
import com.google.gson.Gson
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import deposit.dto.DeleteQuickDepositDetailsRequest
import deposit.dto.DepositRequestReturnRequest
import deposit.dto.GetDepositStatusRequest
import deposit.dto.GetDepositStatusResponseDto
import deposit.dto.SavedDepositBankDetailsRequest
import deposit.dto.SetBankAccountRequest
import deposit.dto.StartDepositProcessRequest
import deposit.dto.StartDepositProcessResponse
import depositusecase.GetDepositStatusUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.math.BigDecimal

/**
 * The deposit process as the deposit screen starts it: DepositStatusResolver over the deposit
 * repository over the deposit API, and the status poll through GetDepositStatusUseCase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class DepositStatusResolverTest {

    /**
     * Only the start and status calls are answered; every other API method throws if reached, so a
     * test fails loudly if the repository touches one.
     */
    private class FakeDepositApi : DepositApi {
        /**
         * Throws until answer or a test replaces it, so a resolve without a set answer fails
         * instead of getting an invented response.
         */
        var perform: () -> StartDepositProcessResponse = { error("no answer set") }
        var status = GetDepositStatusResponseDto(0, null)
        /**
         * Start requests in call order; the first test reads it with single() right after its
         * first resolve, so exactly one call may have happened by then.
         */
        val performed = mutableListOf<StartDepositProcessRequest>()

        override suspend fun performDeposit(body: StartDepositProcessRequest): StartDepositProcessResponse {
            performed += body
            return perform()
        }

        override suspend fun getDepositStatus(body: GetDepositStatusRequest) = status
        override suspend fun requestDepositBankDetails(body: SavedDepositBankDetailsRequest) = error("not used")
        override suspend fun prefillDeposit(data: DeleteQuickDepositDetailsRequest) = error("not used")
        override suspend fun saveUserBank(body: SetBankAccountRequest) = error("not used")
        override suspend fun getAvailableBanks() = error("not used")
        override suspend fun requestDepositReturn(body: DepositRequestReturnRequest) = error("not used")
    }

    private val api = FakeDepositApi()
    /**
     * The repository gets its own preferences file from the Robolectric application, opened with
     * mode 0, which is MODE_PRIVATE.
     */
    private val repository = DepositRepositoryImpl(
        api, Gson(), RuntimeEnvironment.getApplication().getSharedPreferences("deposit", 0)
    )
    private val resolver = DepositStatusResolver(repository)

    /**
     * Every answer carries the request id req-1, which is why each expected DepositReady and
     * DepositInProgress uses that id.
     */
    private fun answer(url: String?, inner: String?, ok: Boolean = true) {
        api.perform = { StartDepositProcessResponse(url, inner, ok, "req-1", null) }
    }

    /**
     * Always the same request: amount 25, bank 7, method visa, two flags, a null and the phone
     * 6123. The first test checks that the amount, bank id and phone reach the API body unchanged.
     */
    private fun resolve() = runBlocking {
        resolver.resolveDepositStatus(BigDecimal("25"), 7L, "visa", false, true, null, "6123")
    }

    @Test
    fun startsTheDepositAndTellsTheOutcomeApart() {
        answer("https://pay.example/form", null)
        assertEquals(
            DepositStatusResolver.DepositStatus.DepositReady(
                DepositRequestId("req-1"), DepositSource.Url("https://pay.example/form")
            ),
            resolve()
        )
        val sent = api.performed.single()
        assertEquals(7L, sent.bankId)
        assertEquals(BigDecimal("25"), sent.amount)
        assertEquals("6123", sent.phoneNumber)

        // When url and inner value are the same string, the expected result is a Deeplink carrying
        // it rather than a URL deposit.
        answer("app://deposit", "app://deposit")
        assertEquals(DepositStatusResolver.DepositStatus.Deeplink("app://deposit"), resolve())

        val html = "<form>pay</form>"
        // With no url, the inner value is the Base64 of the markup, and the test expects it
        // decoded back to the same text in an Html source; NO_WRAP keeps the encoding free of line
        // breaks.
        answer(null, Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP))
        assertEquals(
            DepositStatusResolver.DepositStatus.DepositReady(DepositRequestId("req-1"), DepositSource.Html(html)),
            resolve()
        )

        // With neither value present, the deposit counts as in progress under the returned request
        // id.
        answer(null, null)
        assertEquals(DepositStatusResolver.DepositStatus.DepositInProgress(DepositRequestId("req-1")), resolve())
    }

    @Test
    fun refusedOrFailedDepositsAreReportedNotThrown() {
        // A false success flag gives DepositError even though a URL is present.
        answer("https://pay.example/form", null, ok = false)
        assertEquals(DepositStatusResolver.DepositStatus.DepositError, resolve())

        // An exception thrown by the API must come back as OtherError rather than escape resolve.
        api.perform = { throw IOException("offline") }
        val failed = resolve()
        assertTrue(failed is DepositStatusResolver.DepositStatus.OtherError)
    }

    @Test
    fun pollsTheStatusTheDepositScreenBranchesOn() = runBlocking {
        // The use case is invoked as a function with a request id and maps whatever the fake's
        // status field currently holds.
        val getStatus = GetDepositStatusUseCase(repository)
        api.status = GetDepositStatusResponseDto(2, null)
        assertEquals(DepositStatus.CONFIRMED, getStatus(DepositRequestId("req-1")))
        api.status = GetDepositStatusResponseDto(3, GetDepositStatusResponseDto.Data(2))
        assertEquals(DepositStatus.INSUFFICIENT_FUNDS, getStatus(DepositRequestId("req-1")))
        api.status = GetDepositStatusResponseDto(11, null)
        assertEquals(DepositStatus.PERFORM_DEPOSIT_RETURN_REQUEST, getStatus(DepositRequestId("req-1")))
        // A code outside the mapped ones, such as 42, falls back to UNKNOWN rather than failing.
        api.status = GetDepositStatusResponseDto(42, null)
        assertEquals(DepositStatus.UNKNOWN, getStatus(DepositRequestId("req-1")))
    }
}

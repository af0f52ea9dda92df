/*
 * Tests DepositWebViewViewModel on its own, over a fake DepositApi whose status code and return
 * page each test sets beforehand. The helper run builds a real repository and a new view model
 * over the same fake, the same navigation bus and the same success counter. It then hands the
 * page's parameters to the view model, idles the main looper and returns every state that was
 * posted. Assertions compare those states and also the side effects on the bus, the callback and
 * the recorded return requests.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview

import android.os.Looper
import android.util.Base64
import app.api2.DepositApi
import app.deposit.DepositCallback
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationEventChannel.NavigationEvent
import app.repository.DepositRepositoryImpl
import com.google.gson.Gson
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel.DepositViewState
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import deposit.DepositRedirectRequester
import deposit.DepositRepoHolderG
import deposit.dto.AdditionalDataDto
import deposit.dto.DeleteQuickDepositDetailsRequest
import deposit.dto.DepositRequestReturnRequest
import deposit.dto.DepositRequestReturnResponseDto
import deposit.dto.GetDepositStatusRequest
import deposit.dto.GetDepositStatusResponseDto
import deposit.dto.SavedDepositBankDetailsRequest
import deposit.dto.SetBankAccountRequest
import deposit.dto.StartDepositProcessRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The deposit web view's status poll: the deposit API's status code, through the deposit
 * repository and DepositRepoHolderG, decides the screen's outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class DepositWebViewViewModelTest {

    /**
     * The status defaults to code 1. The return page is null until a test sets it, and each return
     * request body is recorded.
     */
    private class FakeDepositApi : DepositApi {
        var status = GetDepositStatusResponseDto(1, null)
        var returnPage: String? = null
        val returned = mutableListOf<DepositRequestReturnRequest>()

        override suspend fun getDepositStatus(body: GetDepositStatusRequest) = status
        override suspend fun requestDepositReturn(body: DepositRequestReturnRequest): DepositRequestReturnResponseDto {
            returned += body
            return DepositRequestReturnResponseDto(AdditionalDataDto(returnPage))
        }
        override suspend fun performDeposit(body: StartDepositProcessRequest) = error("not used")
        override suspend fun requestDepositBankDetails(body: SavedDepositBankDetailsRequest) = error("not used")
        override suspend fun prefillDeposit(data: DeleteQuickDepositDetailsRequest) = error("not used")
        override suspend fun saveUserBank(body: SetBankAccountRequest) = error("not used")
        override suspend fun getAvailableBanks() = error("not used")
    }

    /**
     * JUnit creates a new instance for each test method, so these start fresh every test.
     */
    private val api = FakeDepositApi()
    private val navigation = NavigationEventBus()
    /**
     * Counts the DepositCallback's success reports across all runs within one test.
     */
    private var reported = 0

    private fun run(parameters: Map<String, String> = emptyMap()): List<DepositViewState> {
        val repository = DepositRepositoryImpl(
            api, Gson(), RuntimeEnvironment.getApplication().getSharedPreferences("deposit", 0)
        )
        val viewModel = DepositWebViewViewModel(
            DepositSource.Url("https://pay.example/form"), 7L, "req-1",
            DepositRepoHolderG(repository), DepositRedirectRequester(repository), navigation,
            object : DepositCallback { override fun reportSuccessfulDeposit() { reported++ } },
        )
        val states = mutableListOf<DepositViewState>()
        viewModel.events.observeForever { states += it }
        // Handing over the parameters is what starts the status check; the states are collected
        // from here on.
        viewModel.onParametersReceived(parameters)
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun acceptedDepositEndsInSuccess() {
        api.status = GetDepositStatusResponseDto(2, null)

        val states = run()

        // The request id, bank id and parameters passed in come back in the first state, before
        // the outcome.
        val inProgress = DepositViewState.DepositInProgress(DepositRequestId("req-1"), BankId(7L), emptyMap())
        assertEquals(listOf(inProgress, DepositViewState.Success), states)
        // A success both reports to the callback once and posts DepositSuccess on the bus.
        assertEquals(1, reported)
        assertEquals(NavigationEvent.DepositSuccess, navigation.currentEvent)
    }

    @Test
    fun rejectedAndUnknownRequestsShowTheirErrors() {
        // Code 3 with rejection reason 2 maps to the insufficient-funds title and description.
        api.status = GetDepositStatusResponseDto(3, GetDepositStatusResponseDto.Data(2))
        assertEquals(
            DepositViewState.Error(
                R.string.ab_deposits_insufficient_funds_title, R.string.ab_deposits_insufficient_funds_description
            ),
            run().last()
        )

        // Code 0 falls to the Error with its default strings.
        api.status = GetDepositStatusResponseDto(0, null)
        assertEquals(DepositViewState.Error(), run().last())
        // Zero across both runs: a failure never reports a success.
        assertEquals(0, reported)
    }

    @Test
    fun redirectedRequestShowsThePageTheReturnRequestGives() {
        // Code 11 triggers a return request. Its page is Base64, which the view model decodes for
        // the web view.
        api.status = GetDepositStatusResponseDto(11, null)
        api.returnPage = Base64.encodeToString("<p>3-D Secure</p>".toByteArray(), Base64.DEFAULT)

        // The parameters are expected in the JSON sent with the return requests.
        val states = run(mapOf("id" to "7"))

        // The last state carries the decoded HTML with the request and bank ids.
        assertEquals(
            DepositViewState.WebView("<p>3-D Secure</p>", DepositRequestId("req-1"), BankId(7L)),
            states.last()
        )
        // The page's parameters go with both return requests: the first, then the redirected poll's.
        assertEquals(2, api.returned.size)
        // Each body carries bank id 7 and the parameters as JSON, so "id" maps to the string "7".
        assertEquals(true, api.returned.all { it.bankId == 7L && it.data.contains("\"id\":\"7\"") })
    }
}

/*
 * Tests the deposit-in-progress view model's polling on its own, over a fake DepositApi whose
 * status answers are queued in order. The real DepositRepositoryImpl wraps the fake, and both the
 * holder and the redirect requester use that same repository. The test drives time on the main
 * looper: one idle runs the first poll, and each two-second advance runs one more. It then checks
 * how many calls were made and which navigation states were posted.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Looper
import app.api2.DepositApi
import app.repository.DepositRepositoryImpl
import com.google.gson.Gson
import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressViewModel.Navigation
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import deposit.DepositRedirectRequester
import deposit.DepositRepoHolderG
import deposit.dto.DeleteQuickDepositDetailsRequest
import deposit.dto.DepositRequestReturnRequest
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
import java.time.Duration

/**
 * The in-progress screen's poll: a pending request (or a failed status call) is asked again after
 * two seconds until the deposit API settles it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class DepositInProgressViewModelTest {

    /**
     * Each status call takes the next queued answer, which either returns or throws. A fourth call
     * would hit an empty list and throw IndexOutOfBoundsException.
     */
    private class FakeDepositApi(private val answers: MutableList<() -> GetDepositStatusResponseDto>) : DepositApi {
        var asked = 0
        override suspend fun getDepositStatus(body: GetDepositStatusRequest): GetDepositStatusResponseDto {
            asked++
            return answers.removeAt(0)()
        }
        /**
         * The methods the view model should not call throw, so any unexpected call fails the test.
         */
        override suspend fun requestDepositReturn(body: DepositRequestReturnRequest) = error("not used")
        override suspend fun performDeposit(body: StartDepositProcessRequest) = error("not used")
        override suspend fun requestDepositBankDetails(body: SavedDepositBankDetailsRequest) = error("not used")
        override suspend fun prefillDeposit(data: DeleteQuickDepositDetailsRequest) = error("not used")
        override suspend fun saveUserBank(body: SetBankAccountRequest) = error("not used")
        override suspend fun getAvailableBanks() = error("not used")
    }

    @Test
    fun pendingAndFailedPollsRetryUntilTheDepositIsAccepted() {
        // The queue is pending (code 1), then a thrown error, then accepted (code 2).
        val api = FakeDepositApi(
            mutableListOf(
                { GetDepositStatusResponseDto(1, null) },
                { throw IllegalStateException("offline") },
                { GetDepositStatusResponseDto(2, null) },
            )
        )
        // Mode 0 is Context.MODE_PRIVATE.
        val repository = DepositRepositoryImpl(
            api, Gson(), RuntimeEnvironment.getApplication().getSharedPreferences("deposit", 0)
        )
        val viewModel = DepositInProgressViewModel(
            7L, "req-1", emptyMap(),
            DepositRepoHolderG(repository), DepositRedirectRequester(repository),
        )
        val states = mutableListOf<Navigation>()
        // observeForever needs no lifecycle owner and collects every state that is posted.
        viewModel.state.observeForever { states += it }

        // The first poll runs at once. Pending posts nothing, so the count is 1 and the list is
        // empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, api.asked)
        assertEquals(emptyList<Navigation>(), states)

        // Each two-second advance runs one delayed poll: the first hits the thrown error, the
        // second gets code 2, so the count goes 1 to 2 to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(3, api.asked)
        // Neither the pending status nor the failure posts a state; only the acceptance does.
        assertEquals(listOf<Navigation>(Navigation.Success), states)
    }
}

/*
 * Checks two withdrawal pieces in isolation. StatusFlow turns a flow of socket status events into
 * WithdrawalStatus values, and TransferToGgPokerUseCase turns an exception from the exchange API
 * into an error result rather than letting it propagate.
 */
package withdrawal

import app.domain.ExchangeApi
import app.repository.StatusFlow
import app.wallet.model.GGPokerBalance
import app.wallet.model.WithdrawalStatus
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import withdrawal.usecase.TransferToGgPokerUseCase
import withdrawal.ws.WithdrawalStatusWsDto
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class WithdrawalStatusTest {

    /**
     * Builds a socket event that carries only a status code, so each case below is just a number.
     */
    private fun event(status: Int) = WithdrawalStatusWsDto(WithdrawalStatusWsDto.Data(status))

    @Test
    fun `socket status codes map to withdrawal states, anything else to failure`() = runBlocking {
        // Traced through the assertion: 1 gives IN_PROGRESS, 2 gives SUCCESS, and an unknown code
        // (7) and a null event both give FAILURE.
        val states = StatusFlow(flowOf(event(1), event(2), event(7), null)).toList()
        assertEquals(
            listOf(
                WithdrawalStatus.IN_PROGRESS,
                WithdrawalStatus.SUCCESS,
                WithdrawalStatus.FAILURE,
                WithdrawalStatus.FAILURE
            ),
            states
        )
    }

    @Test
    fun `a failed transfer to GGPoker is returned as an error result`() = runBlocking {
        val failure = IllegalStateException("rejected")
        // Only withdrawAmount matters here; it throws so the use case takes its error path, while
        // the other members return harmless values.
        val api = object : ExchangeApi {
            override suspend fun withdrawAmount(amount: BigDecimal) = throw failure
            override suspend fun depositAmount(amount: BigDecimal) = Unit
            override suspend fun getBalances() = GGPokerBalance(BigDecimal.ZERO)
        }
        val result = TransferToGgPokerUseCase(api).transfer(BigDecimal.TEN)
        assertTrue(result is TransferToGgPokerUseCase.TransferResult.Error)
        // The same exception instance must come back, since Throwable equality is identity.
        assertEquals(failure, (result as TransferToGgPokerUseCase.TransferResult.Error).throwable)
    }
}

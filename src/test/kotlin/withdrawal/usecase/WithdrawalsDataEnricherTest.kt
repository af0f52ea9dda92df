/*
 * Tests WithdrawalsDataEnricher, which fetches the withdrawal data and may append a GG Poker bank
 * built from the player's poker balance. Each repository is a dynamic proxy that answers only the
 * one method it is expected to be called with and throws, naming the method, for any other, so an
 * unexpected call fails the test.
 */
package withdrawal.usecase

import app.account2.GameProvider
import app.currency.AppCurrencyFormatter
import app.domain.ExchangeApi
import app.domain.MainApi
import app.domain.TransferApi
import app.wallet.model.GGPokerBalance
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class WithdrawalsDataEnricherTest {

    /**
     * The only bank in the fetched data; the GG Poker tests check that it stays first and
     * unchanged.
     */
    private val bank = WithdrawalPaymentMethod("1", null, "", BankId(1L), "bank", "bank", BigDecimal.ONE, BigDecimal.TEN, null, null)
    private val data = WithdrawalsData(emptyList(), listOf(bank), null)

    /**
     * The handler receives only the method name; calls such as toString or hashCode on the proxy
     * also reach it and would throw too.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The features list is what fetchAddresses returns, currency is what the formatter's flow
     * holds, and pokerBalance lets each case either supply a balance, throw, or fail if it is
     * asked at all.
     */
    private fun enricher(features: List<GameProvider>, currency: String, pokerBalance: () -> GGPokerBalance) =
        WithdrawalsDataEnricher(
            withdrawalRepository = proxy<TransferApi> { if (it == "fetchTransferStatus") data else error(it) },
            userRepository = proxy<MainApi> { if (it == "fetchAddresses") ArrayList(features) else error(it) },
            ggPokerRepository = proxy<ExchangeApi> { if (it == "getBalances") pokerBalance() else error(it) },
            appCurrencyFormatter = object : AppCurrencyFormatter {
                override fun getCurrencyFlow() = MutableStateFlow(currency)
                override fun initialize() = Unit
                override fun formatAmount(value: BigDecimal) = value.toPlainString()
            },
        )

    @Test
    fun `a player with the GG Poker feature gets the GG Poker bank last, with its balance`() = runBlocking {
        // Feature present, USD and loadGgPoker true: the banks become the fetched bank followed by
        // one with id -2 whose maxWithdrawAmount is the balance, 42.
        val result = enricher(listOf(GameProvider.GG_POKER), "USD") { GGPokerBalance(BigDecimal("42")) }.loadWithdrawals(loadGgPoker = true)

        assertEquals(2, result.banks.size)
        assertEquals(bank, result.banks[0])
        assertEquals(BankId(-2L), result.banks[1].bankId)
        assertEquals(BigDecimal("42"), result.banks[1].maxWithdrawAmount)
    }

    @Test
    fun `no GG Poker bank without the feature or in another currency, and a failed balance reads zero`() = runBlocking {
        // The result must equal the fetched data when the feature is missing, when the currency is
        // GC, or when loadGgPoker is false.
        assertEquals(data, enricher(emptyList(), "USD") { error("not asked") }.loadWithdrawals(loadGgPoker = true))
        assertEquals(data, enricher(listOf(GameProvider.GG_POKER), "GC") { error("not asked") }.loadWithdrawals(loadGgPoker = true))
        assertEquals(data, enricher(listOf(GameProvider.GG_POKER), "USD") { error("not asked") }.loadWithdrawals(loadGgPoker = false))

        val failed = enricher(listOf(GameProvider.GG_POKER), "USD") { throw IOException("down") }.loadWithdrawals(loadGgPoker = true)
        // compareTo is used because BigDecimal.equals also compares scale, so 0 and 0.00 would
        // differ.
        assertTrue(BigDecimal.ZERO.compareTo(failed.banks.last().maxWithdrawAmount) == 0)
    }
}

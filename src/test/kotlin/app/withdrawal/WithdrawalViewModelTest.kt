/*
 * Tests WithdrawalViewModel with its real use cases all wired to one FakeTransfers and a
 * ContentApi that serves nothing. Each test builds a view model, starts a load or an action, and
 * idles the main looper so the launched work finishes. It then reads the exposed values or the
 * events collected meanwhile. The served data has account a1 allowing 10 to 500, bank b1 allowing
 * 20 to 100, and three requests, of which only one is neither used nor requested.
 */
package app.withdrawal

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.domain.ContentApi
import app.domain.TransferApi
import app.model.Balances
import app.wallet.model.ExtraDetails
import app.wallet.model.WithdrawalInfo
import app.withdrawal.model.WithdrawalEvent
import app.usecase.BalanceFetcher
import app.validation.ValidationResult
import com.pelvevan.domain.models.BalanceChangedType
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import withdrawal.usecase.CancelWithdrawalUseCase
import withdrawal.usecase.ConfirmWithdrawalUseCase
import withdrawal.usecase.GetWithdrawalStatusUseCase
import java.io.IOException
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class WithdrawalViewModelTest {

    /**
     * Only the id and the amount range vary. The ints become the BigDecimal minimum and maximum.
     */
    private fun method(id: String, min: Int, max: Int) = WithdrawalPaymentMethod(
        id, null, "bank", BankId(1L), "acc", "name", BigDecimal(min), BigDecimal(max), null, null
    )

    /**
     * used and requested are the two flags that decide whether a request counts as open.
     */
    private fun request(id: Long, used: Boolean, requested: Boolean) =
        WithdrawalRequest("10", id, "acc", used, requested, "bank", null)

    /**
     * status is a var so a test can swap the answer before building the view model. sent keeps
     * each WithdrawalInfo given to sendTransfer. Members no test reaches fail with error.
     */
    private class FakeTransfers(var status: () -> WithdrawalsData) : TransferApi {
        val sent = mutableListOf<WithdrawalInfo>()
        override suspend fun sendTransfer(info: WithdrawalInfo) { sent += info }
        override suspend fun cancelTransfer(requestId: Long) = Unit
        override suspend fun quoteTransfer(amount: BigDecimal, id: String) = error("not used")
        override fun getTransferFlow() = error("not used")
        override suspend fun executeTransfer(
            amount: BigDecimal, id: Long, extraDetails: ExtraDetails?, accountNumber: String?,
            bankTransferBankCode: String?, bankTransferIban: String?, receiverSubBank: String?
        ) = Unit
        override suspend fun fetchTransferStatus() = status()
    }

    private val balances = object : ContentApi {
        override suspend fun fetchBanners() = Unit
        override suspend fun fetchNews() = Unit
        override suspend fun fetchFaqs(): Balances = error("not used")
        override val contentFlow: Flow<BalanceChangedType?> = emptyFlow()
        override val contentStateFlow: Flow<Balances?> = emptyFlow()
    }

    /**
     * Request 1 has neither flag, request 2 is used and request 3 is requested, so the loading
     * test expects only id 1.
     */
    private val transfers = FakeTransfers {
        WithdrawalsData(
            accounts = listOf(method("a1", 10, 500)),
            banks = listOf(method("b1", 20, 100)),
            requests = listOf(request(1, false, false), request(2, true, false), request(3, false, true)),
        )
    }

    private fun viewModel() = WithdrawalViewModel(
        AccountSettingsConfig(), BalanceFetcher(balances), GetWithdrawalStatusUseCase(transfers),
        ConfirmWithdrawalUseCase(transfers), CancelWithdrawalUseCase(transfers), transfers,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `loading lists every method and only the open requests`() {
        val vm = viewModel()
        vm.observeProgress()
        idle()
        assertEquals(listOf("a1", "b1"), vm.paymentMethodItems.value!!.map { it.id })
        assertEquals(listOf(1L), vm.withdrawalRequests.value!!.map { it.id })
    }

    @Test
    fun `a failed load shows the withdrawal error`() {
        // Swapped before viewModel() so that the first status fetch throws.
        transfers.status = { throw IOException("offline") }
        val vm = viewModel()
        val events = mutableListOf<WithdrawalEvent>()
        // An Unconfined launch runs the collector at once up to its first suspension, so it
        // subscribes before observeProgress can emit.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.events.collect { events += it } }
        vm.observeProgress()
        idle()
        // Cancelling ends the collection, which would otherwise never finish.
        scope.cancel()
        assertTrue(events.single() is WithdrawalEvent.ShowError)
    }

    @Test
    fun `the amount must lie within the selected method's range`() {
        val vm = viewModel()
        vm.observeProgress()
        idle()
        // With no method selected, the form is not valid.
        assertFalse(vm.validateForm())
        vm.paymentMethodSelected(vm.paymentMethodItems.value!!.first { it.id == "b1" })
        // 150 lies within a1's 10 to 500 but above b1's maximum of 100, so the check must use the
        // selected method's range. 50 falls inside b1's 20 to 100.
        vm.amountChanged(BigDecimal(150))
        assertFalse(vm.validateForm())
        vm.amountChanged(BigDecimal(50))
        assertTrue(vm.validateForm())
        assertEquals(ValidationResult.Valid, vm.formState.value)
    }

    @Test
    fun `a confirmed withdrawal is sent once`() {
        val vm = viewModel()
        // The same info object is passed in and then compared against what the fake recorded.
        val info = WithdrawalInfo(BigDecimal.TEN, null, "a1", "acc", 0, "acc", BigDecimal.ZERO, BigDecimal.TEN, "bank")
        vm.confirmWithdrawalButtonClicked(info)
        idle()
        // Exactly one entry means sendTransfer ran once for one confirmation.
        assertEquals(listOf(info), transfers.sent)
    }

    @Test
    fun `the additional-information action asks the screen to show the withdrawal information`() {
        val vm = viewModel()
        val effects = mutableListOf<WithdrawalEffect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collects eventFlow with an Unconfined collector started before the action, so the effect
        // is not missed.
        scope.launch { vm.eventFlow.collect { effects += it } }
        vm.onAction(WithdrawalAction.AdditionalInfoClicked)
        idle()
        scope.cancel()
        // The effect is compared by value, its descriptionId included.
        assertEquals(listOf(WithdrawalEffect.ShowAdditionalInfo(descriptionId = 2132018870)), effects)
    }
}

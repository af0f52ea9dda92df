/*
 * Drives TransactionSummaryViewModel through the real TransactionSummaryUseCase over a UserApi
 * proxy that records each request and answers seven fixed figures, or throws the set failure.
 * Building the view model alone starts a load, as the single request after the first idle shows.
 * reload sends the current dateRange, and refresh reports a failure through errors, errorOrRefresh
 * and alertOrEnabled.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionsummary

import android.os.Looper
import app.api2.UserApi
import app.dto.GetTransactionSummaryRequest
import app.dto.TransactionSummaryDto
import app.session3.TransactionSummaryUseCase
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel.SummaryType
import com.pelvevan.domain.models.transactions.DateRange
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class TransactionSummaryViewModelTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each.
     */
    private val requests = mutableListOf<GetTransactionSummaryRequest>()
    /**
     * Set before viewModel() so that the first load fails as well.
     */
    private var failure: RuntimeException? = null

    /** The summary service: records each request and answers fixed figures, or fails. */
    private val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, args ->
        check(method.name == "fetchTransactionSummary") { method.name }
        requests += args[0] as GetTransactionSummaryRequest
        failure?.let { throw it }
        // Seven figures in constructor order; the test expects them in SummaryType.entries order,
        // so the i-th figure is the i-th type's value.
        TransactionSummaryDto(
            BigDecimal(100), BigDecimal(80), BigDecimal(50), BigDecimal(40), BigDecimal(10), BigDecimal(-20), BigDecimal(30)
        )
    } as UserApi

    private fun viewModel() = TransactionSummaryViewModel(TransactionSummaryUseCase(userApi))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the chosen range's summary is listed figure by figure`() {
        val viewModel = viewModel()
        idle()
        val items = viewModel.items.value!!
        assertEquals(SummaryType.entries, items.map { it.type })
        assertEquals(listOf(100, 80, 50, 40, 10, -20, 30).map(::BigDecimal), items.map { it.value })
        // The default range is the last 30 days, sent as ISO calendar days: today minus 30 up to
        // today.
        assertEquals(LocalDate.now().minusDays(30).toString(), requests.single().dateFrom)
        assertEquals(LocalDate.now().toString(), requests.single().dateTo)

        // withZoneSameLocal keeps 12:00 on the wall clock, so in any device zone the request reads
        // 2026-03-01 to 2026-03-20 after reload.
        viewModel.dateRange.value = DateRange.Custom(
            // Noon in the device's zone, whose calendar days the range is sent as.
            ZonedDateTime.parse("2026-03-01T12:00:00Z").withZoneSameLocal(ZoneId.systemDefault()),
            ZonedDateTime.parse("2026-03-20T12:00:00Z").withZoneSameLocal(ZoneId.systemDefault()),
        )
        viewModel.reload()
        idle()
        assertEquals(GetTransactionSummaryRequest("2026-03-01", "2026-03-20"), requests.last())
    }

    @Test
    fun `a failed refresh is reported and its indicator stops`() {
        failure = IllegalStateException("summary unavailable")
        val viewModel = viewModel()
        idle()
        viewModel.refresh()
        idle()
        // The thrown exception's message reaches errors unchanged.
        assertEquals("summary unavailable", viewModel.errors.value?.message)
        // The refresh indicator is off, the alert state is on, and no items exist, since no load
        // succeeded.
        assertEquals(false, viewModel.errorOrRefresh.value)
        assertEquals(true, viewModel.alertOrEnabled.value)
        assertEquals(null, viewModel.items.value)
    }
}

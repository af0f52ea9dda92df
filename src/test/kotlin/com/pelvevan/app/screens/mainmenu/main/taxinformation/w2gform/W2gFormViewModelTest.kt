package com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform

import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.domain.MainApi
import app.dto.W2gFormDto
import app.model.AnalyticsEvent
import app.model.history.BetHistoryItem
import app.session3.UserUseCaseK
import app.usecase.ReceiptPdfSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import predicate.IntPairPredicate
import transactions.history.UserW2gFormsHandler
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Base64

/**
 * The W-2G forms screen's view model as W2gFormViewModelFactory builds it (the W-2G page provider,
 * the receipt saver), over an account API that answers in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class W2gFormViewModelTest {

    private val won = ZonedDateTime.parse("2026-01-02T10:00:00Z")

    // One form on the first page, none after it; wallet 42; every receipt is the same small PDF.
    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchStatement" -> if (args[0] == 1) listOf(W2gFormDto(7L, 70L, won, BigDecimal("5"), BigDecimal("1500"))) else emptyList<W2gFormDto>()
            "fetchWallet" -> 42L
            "fetchInvoice" -> Base64.getEncoder().encodeToString("%PDF-receipt".toByteArray())
            else -> error(method.name)
        }
    } as MainApi

    private val viewModel = W2gFormViewModel(
        UserW2gFormsHandler(UserUseCaseK(mainApi)),
        IntPairPredicate { index, length -> index >= length - 1 },
        ReceiptPdfSaver(mainApi, RuntimeEnvironment.getApplication().cacheDir),
        object : AnalyticsTracker {
            override fun trackEvent(event: AnalyticsEvent) {}
            override fun setUserId(userId: Long?) {}
            override fun setScreenName(screenName: String?) {}
        },
    )

    // The page is fetched in the background and handed to the view model on the main thread.
    private fun <T> awaitMain(read: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun `the range's forms are listed, with a loading row while more pages may follow`() {
        val items = awaitMain { viewModel.items.value }

        val form = items[0] as BetHistoryItem.W2gForm
        assertEquals(listOf(7L, 70L), listOf(form.w2gFormId, form.betId))
        assertEquals(BigDecimal("1500"), form.win)
        assertTrue(items[1] is BetHistoryItem.Loading)
        assertEquals(false, viewModel.refreshing.value)
    }

    @Test
    fun `a form's download writes its receipt and opens it`() {
        val form = awaitMain { viewModel.items.value }[0] as BetHistoryItem.W2gForm

        viewModel.downloadButtonClicked(form)
        val file = awaitMain { viewModel.pdfFile.value }

        assertEquals("%PDF-receipt", file.readText())
        assertEquals(false, viewModel.downloading.value)
    }
}

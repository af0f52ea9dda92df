/*
 * Checks the text that CurrencyWithAmountView shows for an amount. It runs under a TestKoin rule
 * whose module holds only a default AccountSettingsConfig.
 */
package com.pelvevan.app.common.views

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.account3.AccountSettingsConfig
import app.testing.TestKoin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CurrencyWithAmountViewTest {

    @get:Rule
    val koin = TestKoin(module { single { AccountSettingsConfig() } })

    @Test
    fun `an amount shows its sign, the currency symbol and two decimals`() {
        val view = CurrencyWithAmountView(RuntimeEnvironment.getApplication())

        view.setAmount(BigDecimal("-3.07"))
        assertEquals("-$3.07", view.text.toString())

        // Worked cases: "-3.07" puts the sign before the symbol, and "1234.5" is padded to two
        // decimals with no grouping separator.
        view.setAmount(BigDecimal("1234.5"))
        assertEquals("$1234.50", view.text.toString())
    }
}

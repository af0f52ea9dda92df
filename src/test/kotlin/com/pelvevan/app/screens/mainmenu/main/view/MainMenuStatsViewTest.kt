/*
 * Builds MainMenuStatsView in a bare Application, with Koin holding one AccountSettingsConfig. It
 * checks that the progress layout shows before any state and hides once Data arrives, that the
 * first stat has two decimals, and that the footer shows the session length.
 */
package com.pelvevan.app.screens.mainmenu.main.view

import android.app.Application
import android.view.View
import android.widget.TextView
import app.account3.AccountSettingsConfig
import app.testing.TestKoin
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.view.MainMenuStatsView.MainMenuStatsState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the class alone, without the app's start (AppStartTest runs that)
class MainMenuStatsViewTest {

    @get:Rule
    val koin = TestKoin(module { single { AccountSettingsConfig() } })

    @Test
    fun `the stats show progress until data, then the session in days, hours and minutes that are not zero`() {
        val context = RuntimeEnvironment.getApplication()
        val view = MainMenuStatsView(context)
        val footer = view.requireViewById<TextView>(R.id.footerText)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.progressLayout).visibility)

        fun data(sessionMillis: Long) = MainMenuStatsState.Data(
            BigDecimal("12.5"), BigDecimal.ZERO, sessionMillis, ZonedDateTime.now()
        )
        // 86,400,000 ms is one day and 120,000 ms is two minutes; the zero hours are left out,
        // which gives "1<days> 2<minutes>".
        view.setState(data(86_400_000L + 120_000L))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.progressLayout).visibility)
        // 12.5 is shown with two decimals, as "12.50".
        assertEquals("12.50", view.requireViewById<TextView>(R.id.firstStat).text.toString())
        assertEquals(
            "1${context.getString(R.string.days_session_warning)} 2${context.getString(R.string.minutes_session_warning)}",
            footer.text.toString()
        )

        // 59,000 ms is under a minute, so the footer shows the less-than-a-minute text instead of
        // units.
        view.setState(data(59_000L))
        assertEquals(context.getString(R.string.less_than_minute_session_warning), footer.text.toString())
    }
}

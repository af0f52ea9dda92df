/*
 * Tests DateRangePickerViewModel built from DateRangePickerData and a default
 * AccountSettingsConfig. A custom range enables confirm only once both ends are set, and then
 * confirms with those days. A start picked after the end clears the end, and a preset range
 * confirms unchanged. LiveData values are read after idling the main looper.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import android.os.Looper
import app.account3.AccountSettingsConfig
import com.pelvevan.domain.models.transactions.DateRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class DateRangePickerViewModelTest {

    private val start = ZonedDateTime.parse("2026-03-01T00:00:00Z")
    private val end = ZonedDateTime.parse("2026-03-20T00:00:00Z")

    private fun viewModel(range: DateRange) =
        DateRangePickerViewModel(DateRangePickerData(range), AccountSettingsConfig())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a custom range is confirmed with the picked days once both are set`() {
        // Custom() has no dates yet, so confirm starts disabled.
        val viewModel = viewModel(DateRange.Custom())
        idle()
        assertEquals(false, viewModel.confirmEnabled.value)

        viewModel.setStartDate(start)
        viewModel.setEndDate(end)
        idle()
        assertEquals(true, viewModel.confirmEnabled.value)

        viewModel.confirm()
        idle()
        assertEquals(
            DateRangePickerViewModel.RangeEffect.Confirm(DateRange.Custom(start, end)),
            viewModel.event.value
        )
    }

    @Test
    fun `a start picked after the end clears the end, and a preset confirms as it is`() {
        val viewModel = viewModel(DateRange.Custom(start, end))
        // A start of March 21 falls after the March 20 end, so the end is cleared; this is read
        // without idling, so the reset is seen at once.
        viewModel.setStartDate(end.plusDays(1))
        assertNull(viewModel.endDate.value?.data)

        // A preset is confirmed without any dates being set on it.
        val preset = viewModel(DateRange.Last7Days.instance)
        preset.confirm()
        idle()
        assertEquals(DateRangePickerViewModel.RangeEffect.Confirm(DateRange.Last7Days.instance), preset.event.value)
    }
}

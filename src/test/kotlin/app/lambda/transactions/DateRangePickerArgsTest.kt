/*
 * Checks that DateRangePickerArgs.fromBundle reads a parcelable under the "range" key back as the
 * same data. It also checks that both a bundle without the key and one holding null under it are
 * rejected with IllegalArgumentException.
 */
package app.lambda.transactions

import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateRangePickerArgsTest {

    @Test
    fun `the picker reads its range from the arguments and rejects a missing or null one`() {
        // Sample data with a custom range, the MONTH type and 6, used only to compare the round
        // trip.
        val data = DateRangePickerData(DateRange.Custom(), DateRangePickerData.Type.MONTH, 6)
        val bundle = Bundle().apply { putParcelable("range", data) }
        assertEquals(data, DateRangePickerArgs.fromBundle(bundle).range)

        // An empty bundle has no "range" key at all.
        assertThrows(IllegalArgumentException::class.java) { DateRangePickerArgs.fromBundle(Bundle()) }
        val nullRange = Bundle().apply { putParcelable("range", null) }
        // The key is present but its value is null, which is rejected the same way as a missing
        // key.
        assertThrows(IllegalArgumentException::class.java) { DateRangePickerArgs.fromBundle(nullRange) }
    }
}

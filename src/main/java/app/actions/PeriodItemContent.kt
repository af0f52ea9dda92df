/*
 * Draws one row of the period selector. Both the row and its radio button report the row's period
 * to onClick. The radio is selected when the period equals selectedPeriod, and each period gets
 * its own string label.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buttons.RadioButtonItem
import app.settings.model.BreakPeriod
import app.ui.theme.ThemeHolder
import app.ui2.debouncedClickable as clickable
import app.ui2.getStringResource
import com.pelvevan.app.R

internal data class PeriodItemContent(
    val periods: List<BreakPeriod>,
    val onClick: (BreakPeriod) -> Unit,
    val selectedPeriod: BreakPeriod
) {
    @Composable
    operator fun invoke(i: Int) {
        // An index outside periods throws IndexOutOfBoundsException; PeriodSelector only passes
        // indices below periods.size.
        val period = periods[i]
        val spacings = ThemeHolder.localProviderCard.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(600L, PeriodClickCallback(onClick, period)),
            horizontalArrangement = Arrangement.spacedBy(spacings.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // PeriodToggleCallback ignores the checked flag, so tapping a radio that is already
            // selected reports the same period again.
            RadioButtonItem(
                selected = period == selectedPeriod,
                onCheckedChange = PeriodToggleCallback(onClick, period)
            )
            // There is no else branch, so this must cover every BreakPeriod value, and a new value
            // won't compile until it is added here.
            val textRes = when (period) {
                BreakPeriod.ONE_DAY -> R.string.responsible_day
                BreakPeriod.TWO_DAYS -> R.string.responsible_two_days
                BreakPeriod.ONE_WEEK -> R.string.responsible_week
                BreakPeriod.ONE_MONTH -> R.string.responsible_month
                BreakPeriod.ONE -> R.string.responsible_day
                BreakPeriod.TWO -> R.string.responsible_days
                BreakPeriod.THREE -> R.string.responsible_years
                BreakPeriod.NONE -> R.string.responsible_take_break_none
            }
            Text(
                getStringResource(textRes),
                style = ThemeHolder.localProviderDialog.current.bodyLarge
            )
        }
    }
}

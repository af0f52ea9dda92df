/*
 * Renders one selectable row per self-exclusion period; the caller owns the selection and only
 * learns of taps through the callback.
 */
package limits2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.model.SelfExclusionPeriod
import com.pelvevan.app.R

/** One self-exclusion period to choose: a radio button and the period's name; a tap picks it. */
@Composable
fun SelfExclusionOptionItem(
    option: SelfExclusionPeriod,
    onOptionSelected: (SelfExclusionPeriod) -> Unit,
    selectedOption: SelfExclusionPeriod?,
) {
    // The whole row is the tap target, and the radio button reports the same pick, so either tap
    // sends this period to the caller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOptionSelected(option) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked by equality with the caller's selection; a null selection leaves every row
        // unchecked.
        RadioButton(selected = option == selectedOption, onClick = { onOptionSelected(option) })
        Text(
            text = stringResource(
                when (option) {
                    // Covers every period with no else branch, so a new period needs its own
                    // string here before this compiles.
                    SelfExclusionPeriod.THREE_MONTHS -> R.string.self_exclusion_period_three_months
                    SelfExclusionPeriod.SIX_MONTHS -> R.string.self_exclusion_period_six_months
                    SelfExclusionPeriod.ONE_YEAR -> R.string.self_exclusion_period_one_year
                    SelfExclusionPeriod.TWO_YEARS -> R.string.self_exclusion_period_two_years
                    SelfExclusionPeriod.FIVE_YEARS -> R.string.self_exclusion_period_five_years
                }
            )
        )
    }
}

/*
 * Draws a single-row header for a stepped form. The back button depends on showBackButton, and the
 * bar and step count depend on showProgress, so with both false the row is empty. The bar's
 * fraction is clamped, while the text shows the raw numbers.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui2.getStringResource
import com.pelvevan.app.R
import theme.AppTheme

/**
 * The header of a multi-step form: a back button (when [showBackButton]) and, when [showProgress],
 * the share of steps done ([currentStepNumber] of [totalSteps]) as a bar and as "2/5".
 */
@Composable
fun StepProgressHeader(
    showBackButton: Boolean,
    showProgress: Boolean,
    totalSteps: Int,
    currentStepNumber: Int,
    onBackClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        if (showBackButton) {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = getStringResource(R.string.back),
                    tint = AppTheme.colors.textPrimary,
                )
            }
        }
        if (showProgress) {
            // Kept at least 1 so the fraction below never divides by zero. A totalSteps of 0 or
            // less counts as one step.
            val steps = totalSteps.coerceAtLeast(1)
            // The current step is clamped to 0..steps before dividing: step 2 of 5 gives 0.4, step
            // 7 of 5 gives 1.0, and step -1 gives 0. The bar takes the row width left over after
            // the button and the text.
            LinearProgressIndicator(
                progress = { currentStepNumber.coerceIn(0, steps).toFloat() / steps },
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.progressFill,
                trackColor = AppTheme.colors.progressTrack,
            )
            // Shows the unclamped numbers, so step 7 of 5 reads 7/5 while the bar is full, and a
            // total of 0 shows 0 after the slash.
            Text(
                text = "$currentStepNumber/$totalSteps",
                style = AppTheme.typography.labelMedium,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}

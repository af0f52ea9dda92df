/*
 * Draws the deposit limits as one centred line: a small fixed-width icon, a micro gap, then the
 * minimum and maximum texts in a FlowRow. The colour is picked once from the validation result and
 * given to both texts, so they always change colour together. The FlowRow lets the maximum text
 * drop to a second line when the two texts do not fit beside the icon.
 */
package app.deposit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.theme.LocalColors
import app.ui.theme.ThemeHolder.LocalDimension as LocalDimensions
import app.ui.theme.LocalSpacing
import app.ui.theme.LocalTypography
import app.validation.ValidationResult

/**
 * Amount indicator — a centred row with an icon and the minimum and maximum deposit texts.
 *
 * Text colour comes from [ValidationResult]:
 * - [ValidationResult.ValidationError] — error colour
 * - any other result — secondary text colour
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun amountInput(amountValidation: ValidationResult, minDepositText: AnnotatedString, maxDepositText: AnnotatedString) {
    // The Row fills the width, so Arrangement.Center centres the icon, gap and texts as one group.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ── Leading icon ──
        Image(
            painter = painterResource(id = 2131231111),
            contentDescription = null,
            modifier = Modifier.width(LocalDimensions.current.iconSmall),
        )
        Spacer(modifier = Modifier.width(LocalSpacing.current.micro))
        // ── Deposit limit text with colour tinting ──
        val limitColor = when (amountValidation) {
            is ValidationResult.ValidationError -> LocalColors.current.alertError
            else -> LocalColors.current.textSecondary
        }

        // FlowRow adds no spacing by default, so any gap between the two texts must come from the
        // AnnotatedStrings.
        FlowRow {
            Text(
                text = minDepositText,
                color = limitColor,
                style = LocalTypography.current.labelMedium,
            )
            // This text shares limitColor, so a ValidationError tints both limits, not only the
            // one that was broken.
            Text(
                text = maxDepositText,
                color = limitColor,
                style = LocalTypography.current.labelMedium,
            )
        }
    }
}

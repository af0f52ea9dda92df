/*
 * Wraps the Material3 Button in the app's look: a minimum height, a fully rounded shape and
 * colours read from AppTheme.
 */
package button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getStringResource
import theme.AppTheme

/**
 * The filled primary button of the dialog screens, labelled with the text of [textId] in the
 * theme's primary button colours.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, and heightIn sets only a minimum, so a caller or a long
    // label can still make the button taller. When enabled is false, Button takes no clicks and
    // uses the disabled colours.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = AppTheme.sizes.buttonMinHeightMD),
        enabled = enabled,
        shape = AppTheme.shapes.full,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buttonPrimaryBg,
            contentColor = AppTheme.colors.buttonPrimaryLabel,
            disabledContainerColor = AppTheme.colors.bgActionDisabled,
            disabledContentColor = AppTheme.colors.textDisabled,
        ),
    ) {
        // The label is read from the string resource on each composition and drawn in the
        // labelLarge style.
        Text(text = getStringResource(textId), style = AppTheme.typography.labelLarge)
    }
}

/*
 * Composables for the withdrawal screen. The first shows a full-width modal that wraps a
 * cancel-confirmation form and routes its callbacks to the caller. The second lays out one
 * label/value pair as a row. Both take colors, shapes, spacing and typography from theme
 * composition locals, so they must run inside a theme that provides them.
 */
package app.withdrawal

import app.wallet.model.WithdrawalInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.LocalColors as LocalColorPalette
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import app.ui2.getStringResource
import app.withdrawal.CancelConfirmationContent as WithdrawalForm

/**
 * Because onDismissRequest is empty, the caller must hide this dialog from onConfirmClicked or
 * onCancelClicked.
 */
@Composable
fun showCancelConfirmation(
    info: WithdrawalInfo,
    onConfirmClicked: (WithdrawalInfo) -> Unit,
    onCancelClicked: () -> Unit
) {
    // The dialog is dismissed only through its own buttons
    Dialog({}, DialogProperties(usePlatformDefaultWidth = false)) {
        // The surface is centered in the box. With the platform default width turned off, the
        // dialog's width comes from the surface's own modifiers.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The width fills the dialog minus extraLarge on each side, and the height wraps the
            // form.
            Surface(
                color = LocalColorPalette.current.bgDialog,
                shape = LocalShapes.current.large,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalSpacing.current.extraLarge,
                        vertical = LocalSpacing.current.extra2Large
                    ),
            ) {
                // The form is built and then invoked at once. Its change callback ignores any
                // argument and confirms with the same info this dialog received.
                WithdrawalForm(
                    formState = info,
                    onFormChanged = {
                        onConfirmClicked(info)
                    },
                    onCancel = onCancelClicked
                )()
            }
        }
    }
}

/**
 * The title is a string resource id. The two texts split the row's width equally.
 */
@Composable
fun showTitledValue(title: Int, value: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LocalSpacing.current.small)
    ) {
        // The label is uppercased, and its end padding keeps it apart from the value inside its
        // half.
        Text(
            text = getStringResource(title).uppercase(),
            color = LocalColorPalette.current.fgSecondary,
            style = LocalTypography.current.labelMedium,
            modifier = Modifier
                .weight(0.5f)
                .padding(end = LocalSpacing.current.medium)
        )
        // The value is shown as given, with no case change.
        Text(
            text = value,
            color = LocalColorPalette.current.fgPrimary,
            style = LocalTypography.current.bodyMedium,
            modifier = Modifier.weight(0.5f)
        )
    }
}

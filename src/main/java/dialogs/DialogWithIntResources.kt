package dialogs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.ui2.getStringResource
import com.pelvevan.app.R
import components.DialogWithOptionalText

/**
 * A confirmation dialog whose title and message are string resources: confirm and decline
 * buttons, a tap outside declines.
 */
@Composable
fun DialogWithIntResources(
    @StringRes title: Int,
    @StringRes message: Int,
    onConfirmClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
) {
    DialogWithOptionalText(
        description = getStringResource(message),
        title = getStringResource(title),
        primaryButtonText = getStringResource(R.string.button_done),
        secondaryButtonText = getStringResource(R.string.button_cancel),
        onPrimaryClick = onConfirmClicked,
        onSecondaryClick = onDeclineClicked,
    )
}

/*
 * Builds the confirm and cancel dialogs for the deposit UI from shared Compose components. The
 * resource-ID wrappers resolve strings with stringResource and forward them to text-based
 * composables. Those hand the dialog to AlertDialog or SimpleDialog and, unless a custom content
 * slot is given, fill its button area with DialogActions. Colours travel as Long-packed Color
 * values and become Color objects again only inside DialogActions. The flags are renamed on the
 * way: showDismiss becomes the dialog's enabled argument, dismissible becomes checked and
 * isDismissible becomes linkify, while enabled only reaches the buttons.
 */
package app.deposit.ui

import com.pelvevan.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.betting.Brand
import app.button.ButtonSize
import app.button.ButtonStyle
import app.buttons.TitledButton
import app.ui.components.AlertDialog
import app.ui.components.DialogPosition
import app.ui.components.SimpleDialog
import app.ui.theme.ThemeHolder
import androidx.compose.ui.graphics.Color

/**
 * Stacks a filled primary button over an outlined secondary one, each drawn only when its click
 * handler is non-null, so passing both handlers as null renders an empty Column. Both buttons fill
 * the width and share the same enabled flag.
 */
@Composable
fun DialogActions(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    primaryTitle: String,
    secondaryTitle: String,
    primarySize: ButtonSize,
    secondarySize: ButtonSize,
    primaryContainerColor: Long,
    secondaryContainerColor: Long,
    primaryContentColor: Long,
    secondaryContentColor: Long,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        if (onPrimaryClick != null) {
            // Each Long colour is reinterpreted bit for bit through toULong as a packed Color
            // value, so a Long taken from Color.value.toLong() round-trips to the same colour,
            // Color.Unspecified included.
            TitledButton(
                modifier = Modifier.fillMaxWidth(),
                title = primaryTitle,
                buttonStyle = ButtonStyle.Filled,
                size = primarySize,
                onClick = onPrimaryClick,
                enabled = enabled,
                containerColor = Color(primaryContainerColor.toULong()),
                contentColor = Color(primaryContentColor.toULong())
            )
            // This medium spacer belongs to the primary button, so it is drawn even when no
            // secondary button follows, and there is no gap above the secondary button when the
            // primary is absent.
            Spacer(modifier = Modifier.height(ThemeHolder.localProviderCard.current.medium))
        }
        if (onSecondaryClick != null) {
            TitledButton(
                modifier = Modifier.fillMaxWidth(),
                title = secondaryTitle,
                buttonStyle = ButtonStyle.Outlined,
                size = secondarySize,
                onClick = onSecondaryClick,
                enabled = enabled,
                containerColor = Color(secondaryContainerColor.toULong()),
                contentColor = Color(secondaryContentColor.toULong())
            )
        }
    }
}

/**
 * Resolves all five string resources during composition and forwards everything else unchanged to
 * AlertDialogContent. The colour defaults cascade: contentColor copies containerColor, borderColor
 * copies contentColor, and disabledColor copies borderColor. Passing only containerColor = X
 * therefore gives all four colours X, and leaving all of them unset gives Color.Unspecified for
 * each. When dismissRes is omitted, the dismiss text falls back to the cancel string.
 */
@Composable
fun DialogWithResourceTitles(
    modifier: Modifier = Modifier,
    titleRes: Int,
    messageRes: Int,
    iconRes: Int,
    confirmRes: Int,
    dismissRes: Int = R.string.button_cancel,
    position: DialogPosition = DialogPosition.BOTTOM,
    enabled: Boolean = true,
    confirmSize: ButtonSize = ButtonSize.Large,
    dismissSize: ButtonSize = ButtonSize.Large,
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = containerColor,
    borderColor: Long = contentColor,
    disabledColor: Long = borderColor,
    dismissible: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    onExtra: () -> Unit = {},
    showDismiss: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    isDismissible: Boolean = false
) {
    AlertDialogContent(
        modifier = modifier,
        title = stringResource(id = titleRes),
        message = stringResource(id = messageRes),
        iconRes = iconRes,
        confirmText = stringResource(id = confirmRes),
        dismissText = stringResource(id = dismissRes),
        position = position,
        enabled = enabled,
        confirmSize = confirmSize,
        dismissSize = dismissSize,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        disabledColor = disabledColor,
        dismissible = dismissible,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        showDismiss = showDismiss,
        onExtra = onExtra,
        content = content,
        isDismissible = isDismissible
    )
}
/**
 * Wraps AlertDialog and fills its button slot. The dialog's enabled argument comes from
 * showDismiss rather than enabled, dismissible becomes checked, and isDismissible becomes linkify.
 * onExtra becomes the dialog's onClick, replaced by a no-op when null.
 */
@Composable
fun AlertDialogContent(
    modifier: Modifier,
    title: String,
    message: String,
    iconRes: Int,
    confirmText: String,
    dismissText: String,
    position: DialogPosition,
    enabled: Boolean,
    confirmSize: ButtonSize,
    dismissSize: ButtonSize,
    containerColor: Long,
    contentColor: Long,
    borderColor: Long,
    disabledColor: Long,
    dismissible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?,
    showDismiss: Boolean,
    onExtra: (() -> Unit)?,
    content: (@Composable () -> Unit)?,
    isDismissible: Boolean
) {
    AlertDialog(
        modifier = modifier,
        iconRes = iconRes,
        title = title,
        message = message,
        enabled = showDismiss,
        position = position,
        onClick = onExtra ?: {},
        buttonContent = {
            if (content == null) {
                // With no custom content, the non-null onConfirm always yields a primary button,
                // while the secondary button appears only when onDismiss is non-null. The colours
                // map by position: containerColor and borderColor fill the primary button's
                // container and content, and contentColor and disabledColor fill the secondary
                // button's.
                DialogActions(
                    modifier = Modifier,
                    enabled = enabled,
                    primaryTitle = confirmText,
                    secondaryTitle = dismissText,
                    primarySize = confirmSize,
                    secondarySize = dismissSize,
                    primaryContainerColor = containerColor,
                    secondaryContainerColor = contentColor,
                    primaryContentColor = borderColor,
                    secondaryContentColor = disabledColor,
                    onPrimaryClick = onConfirm,
                    onSecondaryClick = onDismiss
                )
            } else {
                // A supplied content slot replaces the whole button column, so the confirm and
                // dismiss texts, sizes, colours and both click handlers are not passed on.
                content()
            }
        },
        checked = dismissible,
        linkify = isDismissible
    )
}

/**
 * Unlike the other dialogs here, each colour defaults to Color.Unspecified.value.toLong() on its own rather
 * than cascading. onDismiss goes to the dialog itself, while onSecondaryClick only drives the
 * secondary button. The secondary button is hidden unless onSecondaryClick is given.
 */
@Composable
fun DialogWithOptionalText(
    modifier: Modifier = Modifier,
    title: String?,
    message: String? = null,
    confirmText: String = stringResource(id = R.string.button_done),
    dismissText: String = stringResource(id = R.string.button_cancel),
    position: DialogPosition = DialogPosition.BOTTOM,
    enabled: Boolean = true,
    confirmSize: ButtonSize = ButtonSize.Large,
    dismissSize: ButtonSize = ButtonSize.Large,
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    borderColor: Long = Color.Unspecified.value.toLong(),
    disabledColor: Long = Color.Unspecified.value.toLong(),
    dismissible: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    showDismiss: Boolean = false,
    onDismiss: () -> Unit = {},
    isDismissible: Boolean = false
) {
    // Brand.brand() is read on every composition. Only Brand.SECONDARY changes the secondary
    // button's colours; in every other respect both branches pass the same arguments to
    // SimpleDialog, with onDismiss as its onClick.
    val brand = Brand.brand()
    when (brand) {
    // This brand takes the secondary button's colors from the theme.
    Brand.SECONDARY -> SimpleDialog(
        modifier = modifier,
        title = title,
        message = message,
        enabled = showDismiss,
        position = position,
        checked = dismissible,
        onClick = onDismiss,
        buttonContent = {
            if (content == null) {
                // In this branch the contentColor and disabledColor parameters have no effect.
                // fgPrimary is read from the composition local at this point and packed with
                // toLong, then unpacked again in DialogActions.
                DialogActions(
                    enabled = enabled,
                    primaryTitle = confirmText,
                    secondaryTitle = dismissText,
                    primarySize = confirmSize,
                    secondarySize = dismissSize,
                    primaryContainerColor = containerColor,
                    secondaryContainerColor = ThemeHolder.localProviderButton.current.fgPrimary.value.toLong(),
                    primaryContentColor = borderColor,
                    secondaryContentColor = ThemeHolder.localProviderButton.current.fgPrimary.value.toLong(),
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick
                )
            } else {
                // As in the other branch, custom content replaces the button column and bypasses
                // the theme colours as well.
                content()
            }
        },
        linkify = isDismissible
    )

        else -> SimpleDialog(
            modifier = modifier,
            title = title,
            message = message,
            enabled = showDismiss,
            position = position,
            checked = dismissible,
            onClick = onDismiss,
            buttonContent = {
                if (content == null) {
                    // This uses the same positional mapping as AlertDialogContent: containerColor
                    // and borderColor go to the primary button, and contentColor and disabledColor
                    // go to the secondary button.
                    DialogActions(
                        enabled = enabled,
                        primaryTitle = confirmText,
                        secondaryTitle = dismissText,
                        primarySize = confirmSize,
                        secondarySize = dismissSize,
                        primaryContainerColor = containerColor,
                        secondaryContainerColor = contentColor,
                        primaryContentColor = borderColor,
                        secondaryContentColor = disabledColor,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick
                    )
                } else {
                    content()
                }
            },
            linkify = isDismissible
        )
    }
}

/**
 * Resource-ID front end to DialogWithOptionalText. It cascades the colour defaults the same way
 * DialogWithResourceTitles does, so all four colours always arrive explicitly and the per-colour
 * defaults of DialogWithOptionalText are not used from here. dismissible and isDismissible are not
 * forwarded and therefore stay at their false defaults.
 */
@Composable
fun DialogWithIntResources(
    modifier: Modifier = Modifier,
    titleRes: Int?,
    messageRes: Int? = null,
    confirmRes: Int,
    dismissRes: Int = R.string.button_cancel,
    position: DialogPosition = DialogPosition.BOTTOM,
    enabled: Boolean = true,
    confirmSize: ButtonSize = ButtonSize.Large,
    dismissSize: ButtonSize = ButtonSize.Large,
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = containerColor,
    borderColor: Long = contentColor,
    disabledColor: Long = borderColor,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit) = {},
    showDismiss: Boolean = false,
    content: (@Composable () -> Unit)? = null
) {
    // A null resource ID yields a null title or message, and stringResource is called only for
    // non-null IDs.
    val title = titleRes?.let { stringResource(id = it) }
    val message = messageRes?.let { stringResource(id = it) }
    val confirm = stringResource(id = confirmRes)
    // The confirm and dismiss IDs are non-nullable, so both strings are always resolved, even when
    // onSecondaryClick is null and no secondary button is shown.
    val dismiss = stringResource(id = dismissRes)

    DialogWithOptionalText(
        modifier = modifier,
        title = title,
        message = message,
        confirmText = confirm,
        dismissText = dismiss,
        position = position,
        enabled = enabled,
        confirmSize = confirmSize,
        dismissSize = dismissSize,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        disabledColor = disabledColor,
        content = content,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        showDismiss = showDismiss,
        onDismiss = onDismiss
    )
}

/*
 * Supplies dialog entry points that all funnel into DialogHost, which opens a Compose Dialog and
 * fills it with DialogContent. SimpleDialog passes a title, message and buttons, and AlertDialog
 * adds a required icon; neither passes text or badgeCount, so their header image stays hidden
 * through DialogHost's defaults. linkifyEmails turns e-mail addresses in a message into
 * underlined, clickable links when the linkify option is set.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Arguments are forwarded one to one, and iconRes keeps its default of -1, so no icon is drawn.
 */
@Composable
fun SimpleDialog(
    modifier: Modifier,
    title: String?,
    message: String?,
    enabled: Boolean,
    position: DialogPosition,
    checked: Boolean,
    onClick: () -> Unit,
    buttonContent: @Composable () -> Unit,
    linkify: Boolean,
) = DialogHost(
        modifier = modifier,
        title = title,
        message = message,
        onClick = onClick,
        position = position,
        checked = checked,
        enabled = enabled,
        linkify = linkify,
        buttonContent = buttonContent
    )

@Composable fun AlertDialog(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    message: String,
    enabled: Boolean,
    position: DialogPosition,
    onClick: () -> Unit,
    buttonContent: @Composable () -> Unit,
    checked: Boolean,
    linkify: Boolean,
) {
    // -1 is the no-icon sentinel in DialogContent, so an AlertDialog without an icon fails here
    // with IllegalArgumentException instead of quietly drawing none.
    require(iconRes != -1)
    DialogHost(
        modifier = modifier,
        iconRes = iconRes,
        title = title,
        message = message,
        onClick = onClick,
        position = position,
        checked = checked,
        enabled = enabled,
        linkify = linkify,
        buttonContent = buttonContent
    )
}

/**
 * The defaults text "" and badgeCount -1 are the values DialogContent reads as no header image,
 * and iconRes -1 as no icon.
 */
@Composable fun DialogHost(
    modifier: Modifier,
    text: String = "",
    badgeCount: Int = -1,
    iconRes: Int = -1,
    title: String?,
    message: String?,
    enabled: Boolean,
    position: DialogPosition,
    checked: Boolean,
    onClick: () -> Unit,
    buttonContent: @Composable () -> Unit,
    linkify: Boolean,
) {
    // onClick doubles as the dismiss callback; with enabled false, back presses and taps outside
    // no longer dismiss the dialog, so they do not reach onClick.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(dismissOnBackPress = enabled, dismissOnClickOutside = enabled),
    ) {
        DialogContent(
            position = position,
            modifier = modifier,
            text = text,
            badgeCount = badgeCount,
            checked = checked,
            iconRes = iconRes,
            title = title,
            message = message,
            linkify = linkify,
            buttonContent = buttonContent
        )
    }
}

// ------------------------------------
// Linkify e-mail addresses
// ------------------------------------

@Composable
fun linkifyEmails(input: String) {
    val context = LocalContext.current
    // (?i) makes the whole pattern case-insensitive, so the [a-z]{2,} ending also matches
    // upper-case endings such as .ORG.
    val emailRegex = Regex("(?i)[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-z]{2,}")
    val linkedText = buildAnnotatedString {
        var lastIndex = 0
        emailRegex.findAll(input).forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1

            append(input.substring(lastIndex, start))
            pushStringAnnotation("EMAIL", match.value)
            // A handler is kept per match and context, so each address keeps its own
            // MailtoLinkHandler across recompositions.
            val linkHandler = remember(match, context) { MailtoLinkHandler(context, match) }
            addLink(
                LinkAnnotation.Clickable(
                    "EMAIL",
                    linkInteractionListener = linkHandler
                ),
                start,
                end
            )
            withStyle(
                SpanStyle(
                    color = LocalAppColors.current.fgAccent,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(match.value)
            }
            // pop closes the EMAIL string annotation pushed above; withStyle has already closed
            // its own style span.
            pop()
            lastIndex = end
        }
        // Text after the last address, or the whole input when nothing matches, is appended here.
        if (lastIndex < input.length) append(input.substring(lastIndex))
    }
    Text(
        text = linkedText,
        color = LocalAppColors.current.fgSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.bodyLarge
    )
}

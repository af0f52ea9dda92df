/*
 * Draws a full-screen deposit dialog with a QR code for a given text, plus a row that shows that
 * text and copies it. QrCodeDialog stacks a close toggle above a scrolling column. The column
 * holds a title, an HTML description, a QR code as wide as the screen, the copy row and a closing
 * note. Description and note arrive as keys and are resolved through getStringByName. onDismiss is
 * called only from the close toggle.
 */
@file:JvmName("QrCodeScreen")

package app.coroutines.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import app.button.ButtonStyle
import app.button.ButtonSize
import app.buttons.TitledTextButton
import app.deposit.ui.actionToggle
import app.payment.ui.QrCodeImage
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import app.ui.theme.LocalTypography
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography
import app.ui2.getStringByName
import app.ui2.getStringResource
import com.pelvevan.app.R

@Composable
fun QrCodeDialog(
    title: String,
    description: String,
    qrCodeText: String,
    note: String,
    onDismiss: () -> Unit
) {
    // The top padding and the rounded top corners give a sheet-like edge. The background is drawn
    // after the padding, so the padded strip stays uncoloured.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = getLocalSpacing().medium)
            .background(
                getLocalColors().bgPrimary,
                RoundedCornerShape(topStart = getLocalSpacing().small, topEnd = getLocalSpacing().small)
            )
    ) {
        // The toggle is passed false and sends its action to onDismiss, the only way this dialog
        // closes.
        actionToggle(
            Modifier.padding(horizontal = getLocalSpacing().extraSmall),
            false,
            onAction = { onDismiss() }
        )
        // Only this inner column scrolls, so the close toggle stays in place while long content
        // scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = getLocalSpacing().medium)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = title,
                color = getLocalColors().fgPrimary,
                style = getLocalTypography().titleLarge
            )
            Spacer(modifier = Modifier.size(getLocalSpacing().medium))
            // The description goes through getStringByName with no format arguments, and the
            // result is parsed as HTML, so tags in it become styling.
            Text(
                text = AnnotatedString.fromHtml(getStringByName(description, emptyArray())),
                color = getLocalColors().fgPrimary,
                style = getLocalTypography().bodyLarge
            )
            Spacer(modifier = Modifier.size(getLocalSpacing().large))
            // BoxWithConstraints supplies maxWidth, so the QR code is sized to the full width left
            // after the horizontal padding.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                QrCodeImage(
                    topUpAddress = qrCodeText,
                    size = maxWidth
                )
            }
            Spacer(modifier = Modifier.size(getLocalSpacing().large))
            CopyButtonRow(qrCodeText)
            Spacer(modifier = Modifier.size(getLocalSpacing().large))
            // Unlike the description, the note is shown as plain text, without HTML parsing.
            Text(
                text = getStringByName(note, emptyArray()),
                color = getLocalColors().fgPrimary,
                style = getLocalTypography().titleLarge
            )
            Spacer(modifier = Modifier.size(getLocalSpacing().large))
        }
    }
}

/**
 * Shows text on a single line next to a copy button. The button copies the full text, even when
 * the shown line is cut off.
 */
@Composable
fun CopyButtonRow(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.bgContainerDefault, RoundedCornerShape(LocalSpacing.current.extraSmall))
            .padding(horizontal = LocalSpacing.current.small, vertical = LocalSpacing.current.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text all width not taken by the button, so long text ends in an
        // ellipsis and the button keeps its size.
        Column(modifier = Modifier.weight(1F)) {
            Text(
                text = text,
                color = LocalColors.current.fgPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.labelLarge
            )
        }
        // The clipboard manager is read during composition, because composition locals can't be
        // read inside the click lambda.
        val clipboardManager = LocalClipboardManager.current
        TitledTextButton(
            Modifier,
            enabled = true,
            title = getStringResource(R.string.coping),
            buttonStyle = ButtonStyle.Outlined,
            size = ButtonSize.Small,
            onClick = { clipboardManager.setText(AnnotatedString(text)) }
        )
    }
}

/*
 * Draws the info banner: a full-width rounded row with the accepted-limit text and a banner image,
 * plus an outlined icon button when a drawable id is given. StatusMessage picks one of two layouts
 * from debugLogs and passes that id and onToggleDebug to ActionIcon, whose click is the only
 * callback. All colours, spacing and text style come from the ThemeHolder providers read during
 * composition.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeHolder
import app.ui.util.ColorMath
import com.pelvevan.app.R

/**
 * An outlined button showing the icon debugLogs (a drawable id), which calls onToggleDebug.
 */
@Composable
fun ActionIcon(debugLogs: Int, onToggleDebug: () -> Unit) {
    val contentPadding = PaddingValues(horizontal = ThemeHolder.localProviderCard.current.medium)
    // The chip checkbox size is reused as the border stroke width. The primary button background
    // colour serves as the border, content and icon colour over a transparent fill, so the button
    // shows only as an outline.
    val cardBg = ThemeHolder.localProviderChip.current.checkboxSize
    val colorsLocal = ThemeHolder.localProviderButton
    val border = BorderStroke(cardBg, colorsLocal.current.primaryButtonBg)
    val textColor = colorsLocal.current.primaryButtonBg
    OutlinedButton(
        onClick = onToggleDebug,
        border = border,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = textColor),
        contentPadding = contentPadding
    ) {
        // The icon has no content description and takes the same tint as the border.
        Icon(painterResource(debugLogs), contentDescription = null, tint = textColor)
    }
}

/**
 * The info banner: the accepted-limit message on a rounded background. debugLogs is the action
 * icon's drawable id, or -1 for none; the unused colours are never read.
 */
@Composable
fun StatusMessage(
    modifier: Modifier,
    debugLogs: Int,
    unusedColor: Color,
    backgroundColor: Color,
    unusedColor2: Color,
    unusedColor3: Color,
    onToggleDebug: () -> Unit,
) {
    val background = ColorMath.blend(backgroundColor, ThemeHolder.localProviderButton.current.bannerBackground)
    val spacing = ThemeHolder.localProviderCard.current.medium
    // For example, debugLogs = -1 gives a 48 dp minimum height, and any drawable id gives 56 dp to
    // make room for the outlined button.
    val minHeight = if (debugLogs == -1) 48f else 56f
    // The padding before clip acts as an outer margin around the rounded fill, and the padding
    // after background insets the content within it, so the spacing appears once outside and once
    // inside. RoundedCornerShape(8) sets the corners as a percent of the size.
    val shape = modifier
        .fillMaxWidth()
        .heightIn(min = minHeight.dp)
        .padding(horizontal = spacing)
        .clip(RoundedCornerShape(8))
        .background(background, RectangleShape)
        .padding(horizontal = spacing)
    val textColor = ThemeHolder.localProviderButton.current.primaryButtonBg
    val textStyle = ThemeHolder.localProviderDialog.current.bannerText
    // The text's weight(1f, fill = true) takes all leftover width, which pushes the trailing item
    // to the row's end.
    Row(modifier = shape, verticalAlignment = Alignment.CenterVertically) {
        val modifierCompanion = Modifier
        // With an action, the image leads untinted and the button trails.
        if (debugLogs != -1) {
            Image(painterResource(R.drawable.ic_status_banner), "Image")
            Spacer(modifierCompanion.width(spacing))
            Text(stringResource(R.string.limit_accepted), modifierCompanion.weight(1.0f, true), textColor, style = textStyle)
            Spacer(modifierCompanion.width(spacing))
            ActionIcon(debugLogs, onToggleDebug)
        } else {
            // Without an action, the text leads and the image trails, tinted with textColor.
            Text(stringResource(R.string.limit_accepted), modifierCompanion.weight(1.0f, true), textColor, style = textStyle)
            Spacer(modifierCompanion.width(spacing))
            Image(painterResource(R.drawable.ic_status_banner), "Image", colorFilter = ColorFilter.tint(textColor))
        }
    }
}

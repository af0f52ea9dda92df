/*
 * Keeps a shrinking copy of the style in state; each overflowing layout replaces it, recomposing
 * Text until the line fits.
 */
package text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified

/**
 * One line of text that shrinks its font, a tenth at a time, until it fits the width it is given.
 */
@Composable
fun AdaptiveText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    // Keyed on text and style, so a new text or style restarts from the full font size.
    var fitted by remember(text, style) { mutableStateOf(style) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = fitted,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { layout ->
            if (layout.didOverflowWidth && fitted.fontSize.isSpecified) {
                // Example: 20 sp overflows and becomes 18 sp, then 16.2 sp; an unspecified size
                // cannot be scaled, so no shrinking happens.
                fitted = fitted.copy(fontSize = fitted.fontSize * 0.9f)
            }
        },
    )
}

/*
 * Draws a category header as one vertically centred row of optional image, title and optional
 * arrow, and the whole row takes debounced clicks only when a click handler is given.
 */
package app.gamedetails.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.debouncedClickableDefault
import coil.compose.AsyncImage

/**
 * A category's title with its image in front; clickable only when onClick is given, with an arrow
 * after the title when showArrow is set.
 */
@Composable
fun CategoryHeader(
    title: String,
    imageUrl: String,
    textStyle: TextStyle,
    onClick: (() -> Unit)?,
    imageSize: Dp,
    showArrow: Boolean
) {
    Row(
        modifier = if (onClick != null) Modifier.debouncedClickableDefault(onClick) else Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty imageUrl, which CategoryWithGames passes when a category has neither image,
        // drops both the image and its 8 dp gap, so the title starts at the row's edge.
        if (imageUrl.isNotEmpty()) {
            // The title doubles as the image's content description.
            AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.size(imageSize))
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = title, style = textStyle)
        if (showArrow) {
            // The arrow shares the title's style, so it matches the title's size and colour.
            Text(text = " ›", style = textStyle)
        }
    }
}

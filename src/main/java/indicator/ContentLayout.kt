package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The page indicator under a pager: one dot a page, the selected page's in [selectedColor] and the
 * others in a faded form of it.
 */
@Composable
fun ContentLayout(
    count: Int,
    selectedPage: Int,
    selectedColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(count) { page ->
            val color = if (page == selectedPage) selectedColor else selectedColor.copy(alpha = 0.3f)
            Box(modifier = Modifier.size(6.dp).background(color, CircleShape))
        }
    }
}

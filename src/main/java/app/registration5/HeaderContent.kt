/*
 * Draws a full-width header box whose padding, height bounds, corner shape and colour all come
 * from the current popup theme. Its content is an HTML label built from an optional headline
 * string resource and a point text id.
 */
package app.registration5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui2.getStringResource
import app.ui.style2.DynamicRegistrationPopupStyle
import app.ui.theme.ThemeHolder

@Composable
fun HeaderContent(headlineText: Int?, pointText: Int?) {
    // The cast throws if the provided theme is not a DynamicRegistrationPopupStyle.
    val themes = (ThemeHolder.provideTheme.current as DynamicRegistrationPopupStyle)
    // The clip comes before the background, so the colour fills only the rounded shape, and the
    // height stays between the theme's minimum and maximum.
    Box(
        modifier = Modifier
            .padding(themes.mainPadding)
            .fillMaxWidth()
            .heightIn(
                min = themes.minContentHeight,
                max = themes.maxContentHeight
            )
            .clip(themes.contentCornerShape)
            .background(color = themes.backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // A null headline id yields a null label text, while pointText is passed on unchanged.
        htmlLabel(headlineText?.getStringResource(), pointText)
    }
}

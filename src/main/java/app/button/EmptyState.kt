/*
 * Composable placeholder that shows an image above a line of text, both centered horizontally in a
 * column and separated by the theme's medium spacing.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.localTypography
import app.ui.theme.localProviderSpacing
import app.ui2.getStringResource

@Composable
fun EmptyState(modifier: Modifier) {
    val typo = localTypography.current
    val spacing = localProviderSpacing.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility, and
        // ContentScale.Fit scales it to fit its bounds without cropping.
        Image(
            painter = painterResource(2131231213),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.Fit)
        // The text comes from a string resource id and uses the labelLarge style. TextAlign.Start
        // aligns lines within the text's own width, while the column centers the whole block.
        Text(text = getStringResource(2132018506),
            style = typo.labelLarge,
            textAlign = TextAlign.Start )
    }
}

/*
 * Draws the given image with Coil's AsyncImage and no content description.
 */
package app.limits2

import androidx.compose.runtime.Composable
import coil.compose.AsyncImage

@Composable
fun LimitIconComposable(image: Int?) {
    AsyncImage(model = image, contentDescription = null)
}

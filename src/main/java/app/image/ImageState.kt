/*
 * Models a failed image load that may still carry a fallback painter. When laid out, Failure draws
 * that painter using the alignment, content description, color filter, content scale and alpha
 * taken from ImageOptions.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imageplugins.ImagePlugin
import r4.ImageOptions
import r4.ImageRenderer
import u0.Painter

/**
 * Represents the state of the image being loaded.
 */
abstract class ImageState {

    /**
     * Indicates that the image has been failed to load.
     */
    data class Failure(val source: Painter?) : ImageState(), ImagePlugin.ImagePluginLayoutProvider {

        @Composable
        override fun createLayout(modifier: Modifier, imageOptions: ImageOptions): Failure {
            val painter = source
            // With a null source nothing is drawn, but the same Failure instance is still
            // returned.
            if (painter != null) {
                ImageRenderer(
                    source = painter,
                    modifier = modifier,
                    alignment = imageOptions.alignment,
                    contentDescription = imageOptions.contentDescription,
                    colorFilter = imageOptions.colorFilter,
                    contentScale = imageOptions.contentScale,
                    alpha = imageOptions.alpha
                )
            }
            return this
        }
    }
}

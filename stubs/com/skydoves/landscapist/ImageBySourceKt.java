// Bridge between two served versions of the landscapist image library (outside code): the
// placeholder plugin (2.3.4) draws its failure image through its core's ImageBySourceKt, which the
// served core (2.1.0, the one whose GlideImage the tree's calls fit) holds as ImageWithSource.
package com.skydoves.landscapist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageBySourceKt {

    private ImageBySourceKt() {
    }

    public static void ImageBySource(Object source, Modifier modifier, Alignment alignment, ContentScale contentScale,
            String contentDescription, ColorFilter colorFilter, float alpha, Composer composer, int changed, int defaults) {
        ImageWithSource.ImageBySource(source, modifier, alignment, contentScale, contentDescription, colorFilter, alpha,
                composer, changed, defaults);
    }
}

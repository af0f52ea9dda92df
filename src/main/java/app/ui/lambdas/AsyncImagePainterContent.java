/*
 * Captures a modifier, an AsyncImagePainter and its drawing options (content description,
 * alignment, content scale, alpha, color filter and clip flag) with one flag word. On invoke it
 * passes them, the given composer and the updated flags to a_2.c. The second invoke argument is
 * only cast to Integer.
 */
package app.ui.lambdas;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;
import coil.compose.a_2;

import app.compose.ui.Alignment;

import app.compose.layout.ContentScale;

import app.compose.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncImagePainterContent implements Function2 {
    public final Modifier modifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    public final int changedFlags;

    /**
     * Argument order matches the a_2.c call, except that the composer is inserted before the flags
     * at call time.
     */
    public AsyncImagePainterContent(Modifier modifier, AsyncImagePainter painter, String contentDescription,
                             Alignment alignment, ContentScale contentScale, float alpha,
                             ColorFilter colorFilter, boolean clipToBounds, int changedFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 is set first, so stored 2 enters updateChangedFlags as 3.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        a_2.c(this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale,
                this.alpha, this.colorFilter, this.clipToBounds, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

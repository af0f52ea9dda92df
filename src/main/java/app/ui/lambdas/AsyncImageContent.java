/*
 * Stores the full argument list of an a_2.a call (a LanguageMenuState model, content description,
 * modifier, two Function1 callbacks, alignment, content scale, alpha, color filter, filter quality
 * and clip flag) along with two flag words, and issues the call again when invoked with a
 * composer. The integer passed to invoke is cast and ignored; only the stored flags reach a_2.a.
 */
package app.ui.lambdas;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.compose.ui.Alignment;

import app.compose.layout.ContentScale;

import app.compose.graphics.ColorFilter;

import coil.compose.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final LanguageMenuState model;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    /**
     * Forwarded as stored; no clamping to a range happens here.
     */
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Always gets bit 0 added before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Goes through updateChangedFlags without bit 0 added.
     */
    public final int defaultFlags;

    public AsyncImageContent(LanguageMenuState model, String contentDescription, Modifier modifier,
                      Function1 transform, Function1 onState, Alignment alignment,
                      ContentScale contentScale, float alpha, ColorFilter colorFilter,
                      int filterQuality, boolean clipToBounds, int changedFlags, int defaultFlags) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // The two flag words are updated differently: with changedFlags 0 and defaultFlags 0, the
        // first call receives 1 and the second receives 0.
        int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.defaultFlags);
        a_2.a(this.model, this.contentDescription, this.modifier, this.transform, this.onState,
                this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality,
                this.clipToBounds, (Composer) composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

package app.ui.lambdas;

import coil.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

/**
 * No-op mapper for {@link AsyncImagePainter.State}; returns the state as-is.
 */
public final class PainterStateLambda implements Function1 {
    /**
     * A non-State argument throws ClassCastException; null is returned as null.
     */
    @Override
    public Object invoke(Object state) {
        return (AsyncImagePainter.State) state;
    }
}

/*
 * Maps a Coil AsyncImagePainter state to one drawn with caller-supplied painters. Loading states
 * get the loading placeholder, and Error states get a fallback painter while keeping the original
 * result. Every other state, such as Success or Empty, passes through unchanged. A null painter
 * for a case leaves that state as it came in.
 */
package app.ui.lambdas;

import coil.compose.AsyncImagePainter;
import coil.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorFallbackMapper implements Function1 {
    public final Painter loadingPlaceholder;
    public final Painter errorFallback;
    public final Painter defaultFallback;

    public ErrorFallbackMapper(Painter loadingPlaceholder, Painter errorFallback, Painter defaultFallback) {
        this.loadingPlaceholder = loadingPlaceholder;
        this.errorFallback = errorFallback;
        this.defaultFallback = defaultFallback;
    }

    @Override
    public Object invoke(Object state) {
        // A non-State input throws ClassCastException here.
        AsyncImagePainter.State state2 = (AsyncImagePainter.State) state;
        if (!(state2 instanceof AsyncImagePainter.State.Loading)) {
            if (state2 instanceof AsyncImagePainter.State.Error) {
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) state2;
                // Errors whose result throwable is a NullRequestDataException take errorFallback; every
                // other error takes defaultFallback.
                if (error.getResult().getThrowable() instanceof NullRequestDataException) {
                    Painter painter = this.errorFallback;
                    if (painter != null) {
                        // Example: for an error caused by null request data, with errorFallback
                        // set, the result is a copy drawing errorFallback; with errorFallback
                        // null, control falls through and the original state is returned.
                        return error.copy(painter, error.getResult());
                    }
                } else {
                    Painter painter2 = this.defaultFallback;
                    if (painter2 != null) {
                        return error.copy(painter2, error.getResult());
                    }
                }
            }
            return state2;
        }
        Painter painter3 = this.loadingPlaceholder;
        AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) state2;
        // A new Loading is built around the placeholder rather than copying the incoming one.
        return painter3 != null ? new AsyncImagePainter.State.Loading(painter3) : loading;
    }
}

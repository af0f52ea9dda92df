/*
 * Replays a WithdrawalScreenKt2.PaymentWebView call with the stored text and click callback, under
 * the Composer given to invoke.
 */
package app.withdrawal;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable PaymentWebView wrapper
public final class TextContentWrapper implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final int changedFlags;
    public TextContentWrapper(int changedFlags, String text, Function1 onClick) {
        this.text = text; this.onClick = onClick; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        // In this call the flags come first, then the composer, text and callback. The second
        // invoke argument is unused.
        WithdrawalScreenKt2.PaymentWebView(
                ChangedFlags.updateChangedFlags(changedFlags | 1), (Composer) composer, text, onClick);
        return Unit.INSTANCE;
    }
}

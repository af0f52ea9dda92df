/*
 * Replays a WithdrawalScreenKt.BottomExplanation call with the stored title. It uses the Composer
 * passed to invoke and the stored flags with 1 OR'd in.
 */
package app.withdrawal;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable BottomExplanation wrapper
public final class TitleWrapper implements Function2 {
    public final String title;
    public final int changedFlags;
    public TitleWrapper(String title, int changedFlags) { this.title = title; this.changedFlags = changedFlags; }
    @Override
    public Object invoke(Object composer, Object changedFlags2) {
        // The invoke argument changedFlags2 is never read.
        WithdrawalScreenKt.BottomExplanation(title,
            (Composer) composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds a title, subtitle, modifier and change flags, and on invoke calls
 * SyriNoComposeKt.showTitleAndSubtitle with them and the supplied composer; the integer argument
 * is used only in a getClass null check.
 */
package app.garnerex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayLimitTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changedFlags;

    public PlayLimitTextLambda(String title, String subtitle, Modifier modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Bit 0 is always set on the flags passed on, e.g. stored 16 becomes 17 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.subtitle;
        Modifier modifier = this.modifier;
        SyriNoComposeKt.showTitleAndSubtitle(this.title, str, modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

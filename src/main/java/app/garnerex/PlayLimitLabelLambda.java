package app.garnerex;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayLimitLabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The constructor takes flags, modifier, text, the reverse of the field order.
     */
    public PlayLimitLabelLambda(int changedFlags, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        String str = this.text;
        Modifier modifier = this.modifier;
        // showTextWithIcon also takes flags first and text last, with bit 0 set on the flags, e.g.
        // 0 becomes 1.
        SyriNoComposeKt.showTextWithIcon(updateChangedFlags, (Composer) composer, modifier, str);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps a modifier, a long color value, a ButtonStyle and a change mask, and on each invoke with a
 * Composer calls StyledText with them in that order. The second argument is cast to Number and its
 * value is unused.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import style.ButtonStyle;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//---------------------------------------------------------------------------
// StyledTextBinder
// Re-invokes the StyledText composable with the captured arguments.
//---------------------------------------------------------------------------
public final class StyledTextBinder implements Function2 {

    public final Modifier modifier;

    public final long color;

    public final ButtonStyle buttonStyle;

    public final int changed;

    public StyledTextBinder(Modifier modifier, long color, ButtonStyle buttonStyle, int changed) {

        this.modifier = modifier;

        this.color = color;

        this.buttonStyle = buttonStyle;

        this.changed = changed;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // Because the lowest bit is set first, a stored mask of 0 reaches ChangedFlags.update as
        // 1.
        int updatedFlags = ChangedFlags.update(this.changed | 1);

        Modifier modifier = this.modifier;

        long color = this.color;

        ButtonStyle buttonStyle = this.buttonStyle;

        // The Composer and the updated mask always follow the three captured values.
        StyledTextKt.StyledText(modifier, color, buttonStyle, composer, updatedFlags);

        return Unit.INSTANCE;

    }

}

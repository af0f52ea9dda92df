/*
 * Holds all inputs of one AlertDialog call and, when invoked with a Composer, passes them back in
 * constructor order with the Composer and an updated mask appended. The second invoke argument is
 * read as a Number and not used. The stored mask has its lowest bit set, so a mask of 2 arrives at
 * ChangedFlags.update as 3.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import style.ButtonStyle;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the AlertDialog composable with the captured arguments.
public final class ChipBinder implements Function2 {
    public final Modifier modifier;
    public final int iconId;
    public final String title;
    public final String message;
    /**
     * visible, cancelable and fullWidth are all booleans, so a swap among them compiles silently.
     */
    public final boolean visible;
    public final DialogPosition position;
    public final Function0 onDismiss;
    public final ButtonStyle buttonStyle;
    /**
     * Unlike in the SimpleDialog binder, cancelable sits after buttonStyle here, matching the
     * order the AlertDialog call uses.
     */
    public final boolean cancelable;
    public final boolean fullWidth;
    public final int changed;

    public ChipBinder(Modifier modifier, int iconId, String title, String message, boolean visible, DialogPosition position, Function0 onDismiss, ButtonStyle buttonStyle, boolean cancelable, boolean fullWidth, int changed) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.title = title;
        this.message = message;
        this.visible = visible;
        this.position = position;
        this.onDismiss = onDismiss;
        this.buttonStyle = buttonStyle;
        this.cancelable = cancelable;
        this.fullWidth = fullWidth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        DialogsKt.AlertDialog(this.modifier, this.iconId, this.title, this.message, this.visible, this.position, this.onDismiss, this.buttonStyle, this.cancelable, this.fullWidth, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}

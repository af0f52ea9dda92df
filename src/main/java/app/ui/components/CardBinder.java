/*
 * Captures every argument of one DialogHost call, including two change masks and a defaults mask,
 * and replays them when invoked with a Composer. The incoming second argument is unboxed and
 * discarded. The first mask has its lowest bit set before ChangedFlags.update, the second goes
 * through update unchanged, and the defaults mask is passed through raw. The positional order of
 * the call must match DialogHost's parameter list exactly.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import style.ButtonStyle;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

//---------------------------------------------------------------------------
// CardBinder
// Re-invokes the DialogHost composable with the captured arguments.
//---------------------------------------------------------------------------
public final class CardBinder implements Function2 {

    public final Modifier modifier;

    public final String title;

    /**
     * iconId and imageId are both plain ints and sit next to each other, so mixing them up at a
     * call site compiles without error.
     */
    public final int iconId;

    public final int imageId;

    public final String message;

    public final String buttonText;

    public final boolean visible;

    public final DialogPosition position;

    public final boolean cancelable;

    public final Function0 onDismiss;

    public final ButtonStyle buttonStyle;

    public final boolean fullWidth;

    /**
     * changed and changed1 are separate masks, and only changed receives the extra low bit when
     * invoked.
     */
    public final int changed;

    public final int changed1;

    /**
     * Passed to DialogHost as is, with no flag update.
     */
    public final int defaults;

    public CardBinder(Modifier modifier, String title, int iconId, int imageId, String message, String buttonText, boolean visible, DialogPosition position, boolean cancelable, Function0 onDismiss, ButtonStyle buttonStyle, boolean fullWidth, int changed, int changed1, int defaults) {

        this.modifier = modifier;

        this.title = title;

        this.iconId = iconId;

        this.imageId = imageId;

        this.message = message;

        this.buttonText = buttonText;

        this.visible = visible;

        this.position = position;

        this.cancelable = cancelable;

        this.onDismiss = onDismiss;

        this.buttonStyle = buttonStyle;

        this.fullWidth = fullWidth;

        this.changed = changed;

        this.changed1 = changed1;

        this.defaults = defaults;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // Example: a captured changed of 0 becomes 1 here, while a changed1 of 0 stays 0 on the
        // next line.
        int updatedFlags = ChangedFlags.update(this.changed | 1);

        int updatedFlags1 = ChangedFlags.update(this.changed1);

        Modifier modifier = this.modifier;

        String title = this.title;

        int iconId = this.iconId;

        int imageId = this.imageId;

        String message = this.message;

        String buttonText = this.buttonText;

        boolean visible = this.visible;

        DialogPosition position = this.position;

        boolean cancelable = this.cancelable;

        Function0 onDismiss = this.onDismiss;

        ButtonStyle buttonStyle = this.buttonStyle;

        boolean fullWidth = this.fullWidth;

        int defaults = this.defaults;

        // The Composer goes after fullWidth, followed by both updated masks and then the defaults
        // mask.
        DialogsKt.DialogHost(modifier, title, iconId, imageId, message, buttonText, visible, position, cancelable, onDismiss, buttonStyle, fullWidth, composer, updatedFlags, updatedFlags1, defaults);

        return Unit.INSTANCE;

    }

}

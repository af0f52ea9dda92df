/*
 * Stores the full argument set for one SimpleDialog call and supplies it again each time the
 * binder is invoked with a Composer. The second argument is cast to Number and ignored. The
 * captured mask is given its lowest bit and passed through ChangedFlags.update before the call.
 * Unlike the DialogHost binder, it carries no defaults mask.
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
// ListItemBinder
// Re-invokes the SimpleDialog composable with the captured arguments.
//---------------------------------------------------------------------------
public final class ListItemBinder implements Function2 {

    public final Modifier modifier;

    public final String title;

    public final String message;

    public final boolean visible;

    public final DialogPosition position;

    /**
     * cancelable comes before onDismiss in this binder and in the SimpleDialog call, not after
     * buttonStyle as in the AlertDialog binder.
     */
    public final boolean cancelable;

    public final Function0 onDismiss;

    public final ButtonStyle buttonStyle;

    /**
     * visible, cancelable and fullWidth are all booleans in positional slots, so a swap among them
     * compiles and silently changes behaviour.
     */
    public final boolean fullWidth;

    public final int changed;

    public ListItemBinder(Modifier modifier, String title, String message, boolean visible, DialogPosition position, boolean cancelable, Function0 onDismiss, ButtonStyle buttonStyle, boolean fullWidth, int changed) {

        this.modifier = modifier;

        this.title = title;

        this.message = message;

        this.visible = visible;

        this.position = position;

        this.cancelable = cancelable;

        this.onDismiss = onDismiss;

        this.buttonStyle = buttonStyle;

        this.fullWidth = fullWidth;

        this.changed = changed;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // For instance, a stored mask of 8 is turned into 9 before the update.
        int updatedFlags = ChangedFlags.update(this.changed | 1);

        Modifier modifier = this.modifier;

        String title = this.title;

        String message = this.message;

        boolean visible = this.visible;

        DialogPosition position = this.position;

        boolean cancelable = this.cancelable;

        Function0 onDismiss = this.onDismiss;

        ButtonStyle buttonStyle = this.buttonStyle;

        boolean fullWidth = this.fullWidth;

        DialogsKt.SimpleDialog(modifier, title, message, visible, position, cancelable, onDismiss, buttonStyle, fullWidth, composer, updatedFlags);

        return Unit.INSTANCE;

    }

}

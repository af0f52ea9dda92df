/*
 * Stores the arguments of StringArgComposable.renderStringArgs, which are three strings, an icon
 * state, a confirm callback, a label, a modifier, three flags and a count, along with two change
 * masks and a default mask. invoke takes the Composer, copies the fields into locals and replays
 * the call in constructor order.
 */
package app.buttons;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringArgComposeLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String message;
    public final ValidationState icon;
    public final Function2 onConfirm;
    public final String confirmLabel;
    public final Modifier modifier;
    public final boolean dismissible;
    public final boolean showIcon;
    public final boolean cancelable;
    public final Integer count;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

/**
 * The two change masks and flags must come in the order the renderer takes them back, because
 * invoke forwards each stored field to a fixed position.
 */
public StringArgComposeLambda(String title, String subtitle, String message, ValidationState icon, Function2 onConfirm, String confirmLabel, Modifier modifier, boolean dismissible, boolean showIcon, boolean cancelable, Integer count, int changed, int changed1, int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
    this.icon = icon;
    this.onConfirm = onConfirm;
    this.confirmLabel = confirmLabel;
    this.modifier = modifier;
    this.dismissible = dismissible;
    this.showIcon = showIcon;
    this.cancelable = cancelable;
    this.count = count;
    this.$$changed = changed;
    this.$$changed1 = changed1;
    this.$$default = flags;
}

@Override
public final Object invoke(Object object, Object imask) {
    Composer composer = (Composer) object;
    ((Number)imask).intValue();
    int changed = this.$$changed;
    int changed1 = this.$$changed1;
    String title = this.title;
    String subtitle = this.subtitle;
    String message = this.message;
    ValidationState icon = this.icon;
    Function2 onConfirm = this.onConfirm;
    String confirmLabel = this.confirmLabel;
    Modifier modifier = this.modifier;
    boolean dismissible = this.dismissible;
    boolean showIcon = this.showIcon;
    boolean cancelable = this.cancelable;
    Integer count = this.count;
    int defaultFlags = this.$$default;
    // Each mask is treated differently: the first change mask has bit 1 set and then goes through
    // updateChangedFlags, so 6 becomes updateChangedFlags(7); the second goes through
    // updateChangedFlags unchanged; and the default mask is passed raw. A non-Composer first
    // argument makes the cast throw.
    StringArgComposable.renderStringArgs(title, subtitle, message, icon, onConfirm, confirmLabel, modifier, dismissible, showIcon, cancelable, count, composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1), defaultFlags);
    return Unit.INSTANCE;
}
}

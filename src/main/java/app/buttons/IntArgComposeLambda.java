/*
 * Captures every argument of ValidationMessage.renderValidationMessage together with its change
 * and default bit masks, so the same call can be replayed later with only a Composer supplied.
 * invoke casts its first argument to Composer, copies the captured fields into locals, and calls
 * the renderer with them in constructor order.
 */
package app.buttons;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntArgComposeLambda implements Function2 {
    public final Modifier modifier;
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final ValidationState shape;
    public final boolean enabled;
    public final Integer elevation;
    public final Function2 content;
    public final Function0 onClick;
    public final long color;
    public final int $$changed;
    public final int $$default;

/**
 * Arguments are stored exactly as given; changed and flags become the two masks that are handed
 * back on every replay.
 */
public IntArgComposeLambda(Modifier modifier, float minWidth, float minHeight, float maxWidth, ValidationState shape, boolean bEnabled, Integer elevation, Function2 content, Function0 onClick, long color, int changed, int flags) {
    this.modifier = modifier;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.shape = shape;
    this.enabled = bEnabled;
    this.elevation = elevation;
    this.content = content;
    this.onClick = onClick;
    this.color = color;
    this.$$changed = changed;
    this.$$default = flags;
}

@Override
public final Object invoke(Object object, Object imask) {
    Composer composer = (Composer) object;
    ((Number)imask).intValue();
    int changed = this.$$changed;
    int defaultFlags = this.$$default;
    Modifier modifier = this.modifier;
    float minWidth = this.minWidth;
    float minHeight = this.minHeight;
    float maxWidth = this.maxWidth;
    ValidationState shape = this.shape;
    boolean bEnabled = this.enabled;
    Integer elevation = this.elevation;
    Function2 content = this.content;
    Function0 onClick = this.onClick;
    long color = this.color;
    // Only the change mask is altered: its lowest bit is set, so a stored 4 becomes 5, and the
    // result goes through ChangedFlags.updateChangedFlags, while the default mask is passed on
    // exactly as stored.
    ValidationMessage.renderValidationMessage(modifier, minWidth, minHeight, maxWidth, shape, bEnabled, elevation, content, onClick, color, composer, ChangedFlags.updateChangedFlags(changed | 1), defaultFlags);
    return Unit.INSTANCE;
}
}

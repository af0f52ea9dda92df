/*
 * Replays a call to ActionButton.renderActionButton with sixteen captured arguments, three change
 * masks and one default mask, taking only the Composer at invoke time. The constructor stores
 * everything as given; invoke copies the fields into locals and passes them to the renderer in a
 * fixed order.
 */
package app.buttons;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposeLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final Object value;
    public final Object placeholder;
    public final Function0 onValueChange;
    public final ButtonSize colors;
    public final long textSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long fontSize;
    public final long maxLines;
    public final long minLines;
    public final float elevation;
    public final float alpha;
public final int $$changed;
public final int $$changed1;
public final int $$changed2;
public final int $$default;

/**
 * The three change masks and flags must be given in the order the renderer expects, because invoke
 * sends each stored field to a fixed argument position.
 */
public ModifiedComposeLambda(Modifier modifier, boolean bEnabled, boolean readOnly, String label, Object value, Object placeholder, Function0 onValueChange, ButtonSize colors, long textSize, long letterSpacing, long lineHeight, long fontSize, long maxLines, long minLines, float elevation, float alpha, int changed, int changed1, int changed2, int flags) {
    this.modifier = modifier;
    this.enabled = bEnabled;
    this.readOnly = readOnly;
    this.label = label;
    this.value = value;
    this.placeholder = placeholder;
    this.onValueChange = onValueChange;
    this.colors = colors;
    this.textSize = textSize;
    this.letterSpacing = letterSpacing;
    this.lineHeight = lineHeight;
    this.fontSize = fontSize;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.elevation = elevation;
    this.alpha = alpha;
    this.$$changed = changed;
    this.$$changed1 = changed1;
    this.$$changed2 = changed2;
    this.$$default = flags;
}

@Override
public final Object invoke(Object object, Object imask) {
    Composer composer = (Composer) object;
    ((Number)imask).intValue();
    // The second and third change masks are read first here, and $$changed and $$default are read
    // further down, but only their positions in the renderer call matter.
    int changed1 = this.$$changed1;
    int changed2 = this.$$changed2;
    Modifier modifier = this.modifier;
    boolean bEnabled = this.enabled;
    boolean readOnly = this.readOnly;
    String label = this.label;
    Object value = this.value;
    Object placeholder = this.placeholder;
    Function0 onValueChange = this.onValueChange;
    ButtonSize colors = this.colors;
    long textSize = this.textSize;
    long letterSpacing = this.letterSpacing;
    long lineHeight = this.lineHeight;
    long fontSize = this.fontSize;
    long maxLines = this.maxLines;
    long minLines = this.minLines;
    float elevation = this.elevation;
    float alpha = this.alpha;
    int changed = this.$$changed;
    int defaultFlags = this.$$default;
    // The masks are handled differently: $$changed goes in raw just before the Composer;
    // $$changed1 gets its lowest bit set and goes through updateChangedFlags, so 2 becomes
    // updateChangedFlags(3); $$changed2 goes through updateChangedFlags unchanged; and $$default
    // is passed as stored. Swapping any two positions would give the renderer the wrong masks.
    ActionButton.renderActionButton(modifier, bEnabled, readOnly, label, value, placeholder, onValueChange, colors, textSize, letterSpacing, lineHeight, fontSize, maxLines, minLines, elevation, alpha, changed, composer, ChangedFlags.updateChangedFlags(changed1 | 1), ChangedFlags.updateChangedFlags(changed2), defaultFlags);
    return Unit.INSTANCE;
}
}

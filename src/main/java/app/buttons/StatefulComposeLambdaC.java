/*
 * Captures thirteen arguments plus change and default masks for
 * StatefulComposableB.renderTextField, and replays that call when invoked with a Composer. The
 * fields match StatefulComposeLambda exactly, so the only difference between the two is which
 * renderer they call.
 */
package app.buttons;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.button.ButtonStyle;
import text.TextStyle3;
import layout.Alignment;
import widgets.ButtonSize;
import widgets.ButtonBadge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulComposeLambdaC implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int textStyle;
    public final ButtonStyle visualTransformation;
    public final TextStyle3 selection;
    public final Alignment focusRequester;
    public final ButtonSize colors;
    public final ButtonBadge textFieldSpec;
    public final Function0 onFocus;
    public final boolean singleLine;
    public final long startOffset;
    public final long endOffset;
    public final boolean readOnly;
    public final int $$changed;
    public final int $$default;

/**
 * All values, including the int textStyle, both long offsets and the two trailing masks, are
 * stored as given; none is checked or adjusted here.
 */
public StatefulComposeLambdaC(Modifier modifier, boolean bEnabled, int textStyle, ButtonStyle visualTransformation, TextStyle3 selection, Alignment focusRequester, ButtonSize colors, ButtonBadge textFieldSpec, Function0 onFocus, boolean singleLine, long startOffset, long endOffset, boolean readOnly, int changed, int flags) {
    this.modifier = modifier;
    this.enabled = bEnabled;
    this.textStyle = textStyle;
    this.visualTransformation = visualTransformation;
    this.selection = selection;
    this.focusRequester = focusRequester;
    this.colors = colors;
    this.textFieldSpec = textFieldSpec;
    this.onFocus = onFocus;
    this.singleLine = singleLine;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.readOnly = readOnly;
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
    boolean bEnabled = this.enabled;
    int textStyle = this.textStyle;
    ButtonStyle visualTransformation = this.visualTransformation;
    TextStyle3 selection = this.selection;
    Alignment focusRequester = this.focusRequester;
    ButtonSize colors = this.colors;
    ButtonBadge textFieldSpec = this.textFieldSpec;
    Function0 onFocus = this.onFocus;
    boolean singleLine = this.singleLine;
    long startOffset = this.startOffset;
    long endOffset = this.endOffset;
    boolean readOnly = this.readOnly;
    // Before forwarding, the change mask has its lowest bit set and then goes through
    // updateChangedFlags, and the default mask goes through updateChangedFlags unchanged, so
    // stored values 4 and 0 become updateChangedFlags(5) and updateChangedFlags(0). The first
    // invoke argument is cast to Composer and throws if it is of another type.
    StatefulComposableB.renderTextField(modifier, bEnabled, textStyle, visualTransformation, selection, focusRequester, colors, textFieldSpec, onFocus, singleLine, startOffset, endOffset, readOnly, composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(defaultFlags));
    return Unit.INSTANCE;
}
}

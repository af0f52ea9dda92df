/*
 * Defers a call to StatefulComposable.renderLabeledTextField, capturing its fourteen arguments
 * with a change mask and a default mask so the call can run later with just a Composer. invoke
 * copies the fields into locals in constructor order and forwards them. StatefulComposeLambdaD has
 * the same fields and targets StatefulComposableB.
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

public final class StatefulComposeLambdaB implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final int maxLines;
    public final ButtonStyle hint;
    public final TextStyle3 selection;
    public final Alignment focusRequester;
    public final ButtonSize colors;
    public final ButtonBadge textFieldSpec;
    public final Function0 onValueChange;
    public final boolean singleLine;
    public final long startOffset;
    public final long endOffset;
    public final boolean readOnly;
    public final int $$changed;
    public final int $$default;

/**
 * The label and the int maxLines take the place of the text style and transformation used by the
 * unlabeled variant; everything, including both masks, is stored unchanged.
 */
public StatefulComposeLambdaB(Modifier modifier, boolean bEnabled, String label, int maxLines, ButtonStyle hint, TextStyle3 selection, Alignment focusRequester, ButtonSize colors, ButtonBadge textFieldSpec, Function0 onValueChange, boolean singleLine, long startOffset, long endOffset, boolean readOnly, int changed, int flags) {
    this.modifier = modifier;
    this.enabled = bEnabled;
    this.label = label;
    this.maxLines = maxLines;
    this.hint = hint;
    this.selection = selection;
    this.focusRequester = focusRequester;
    this.colors = colors;
    this.textFieldSpec = textFieldSpec;
    this.onValueChange = onValueChange;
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
    String label = this.label;
    int maxLines = this.maxLines;
    ButtonStyle hint = this.hint;
    TextStyle3 selection = this.selection;
    Alignment focusRequester = this.focusRequester;
    ButtonSize colors = this.colors;
    ButtonBadge textFieldSpec = this.textFieldSpec;
    Function0 onValueChange = this.onValueChange;
    boolean singleLine = this.singleLine;
    long startOffset = this.startOffset;
    long endOffset = this.endOffset;
    boolean readOnly = this.readOnly;
    // The change mask has bit 1 set before updateChangedFlags, and the default mask goes through
    // updateChangedFlags as stored, so stored values 2 and 8 arrive as updateChangedFlags(3) and
    // updateChangedFlags(8). The Composer must be the first invoke argument, or the cast throws.
    StatefulComposable.renderLabeledTextField(modifier, bEnabled, label, maxLines, hint, selection, focusRequester, colors, textFieldSpec, onValueChange, singleLine, startOffset, endOffset, readOnly, composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(defaultFlags));
    return Unit.INSTANCE;
}
}

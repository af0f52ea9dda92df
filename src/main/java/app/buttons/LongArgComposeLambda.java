/*
 * Holds the arguments of StringArgComposable.renderLongArgs plus one change mask, so the call can
 * be replayed once a Composer is available. Each invoke reads the fields into locals and forwards
 * them in constructor order, followed by the Composer and the mask.
 */
package app.buttons;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongArgComposeLambda implements Function2 {
    public final Long pageId;
    public final Function2 onSelect;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final String header;
    public final boolean visible;
    public final boolean enabled;
    public final Integer count;
    public final int $$changed;

/**
 * Unlike the other replay lambdas here, there is no default mask, so renderLongArgs receives only
 * the single change mask.
 */
public LongArgComposeLambda(Long pageId, Function2 onSelect, Function0 onDismiss, String title, String subtitle, String footer, String header, boolean visible, boolean bEnabled, Integer count, int changed) {
    this.pageId = pageId;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.header = header;
    this.visible = visible;
    this.enabled = bEnabled;
    this.count = count;
    this.$$changed = changed;
}

@Override
public final Object invoke(Object object, Object imask) {
    Composer composer = (Composer) object;
    ((Number)imask).intValue();
    int changed = this.$$changed;
    Long pageId = this.pageId;
    Function2 onSelect = this.onSelect;
    Function0 onDismiss = this.onDismiss;
    String title = this.title;
    String subtitle = this.subtitle;
    String footer = this.footer;
    String header = this.header;
    boolean visible = this.visible;
    boolean enabled = this.enabled;
    Integer count = this.count;
    // Bit 1 is ORed into the stored mask before ChangedFlags.updateChangedFlags, so a stored 0
    // reaches the renderer as updateChangedFlags(1); the first invoke argument must be a Composer
    // or the cast throws ClassCastException.
    StringArgComposable.renderLongArgs(pageId, onSelect, onDismiss, title, subtitle, footer, header, visible, enabled, count, composer, ChangedFlags.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
}
}

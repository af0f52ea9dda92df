/*
 * Stores every argument of a SyriNoComposeKt.showPlayLimitRow call (text, modifier, an int, label,
 * click callback, MenuItem, ItemStyle, two icons, a pair and a tag) plus three flag words, and
 * repeats that call when invoked with a composer. Only the composer argument of invoke is used;
 * the second argument is merely dereferenced, so null there throws NullPointerException.
 */
package app.garnerex;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.settings.model.MenuItem;

import app.compose.style.IconSpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayLimitFieldLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final String label;
    public final Function0 onClick;
    public final MenuItem validator;
    public final ItemStyle mode;
    public final IconSpec leadingIcon;
    public final IconSpec trailingIcon;
    public final Pair extras;
    public final String tag;
    /**
     * Passed through updateChangedFlags with bit 0 forced on.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags as stored, without bit 0 added.
     */
    public final int defaultFlags;
    /**
     * Handed to showPlayLimitRow as is, without going through updateChangedFlags.
     */
    public final int extraFlags;

    public PlayLimitFieldLambda(String text, Modifier modifier, int flags, String label, Function0 onClick,
                         MenuItem validator, ItemStyle mode, IconSpec leadingIcon, IconSpec trailingIcon,
                         Pair extras, String tag,
                         int changedFlags, int defaultFlags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.label = label;
        this.onClick = onClick;
        this.validator = validator;
        this.mode = mode;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.extras = extras;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // Unlike the first word, defaultFlags is not OR-ed with 1: stored 0 goes into
        // updateChangedFlags as 0, while changedFlags 0 goes in as 1.
        int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.defaultFlags);
        String str = this.tag;
        int i = this.extraFlags;
        SyriNoComposeKt.showPlayLimitRow(this.text, this.modifier, this.flags, this.label,
                this.onClick, this.validator, this.mode, this.leadingIcon, this.trailingIcon,
                this.extras, str, (Composer) composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}

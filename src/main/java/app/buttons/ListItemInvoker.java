/*
 * Holds the arguments of an OptionPicker.renderOptionPicker call so it can be replayed as a
 * Function2 given a composer and a boxed Integer. The constructor stores texts, flags, a
 * validation state, an option list and three content lambdas. invoke hands them back in
 * constructor order and returns Unit. The list reference is stored as given, so later changes to
 * that list are seen by each replay.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.common.ValidationState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListItemInvoker implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $value;
    public final String $placeholder;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final ValidationState $validationState;
    public final List $options;
    /**
     * Three Function3 slots are forwarded in the order item, leading, trailing. Swapping
     * constructor arguments would swap them in the forwarded call too.
     */
    public final Function3 $itemContent;
    public final Function3 $leadingContent;
    public final Function3 $trailingContent;
    public final String $errorText;
    public final String $helperText;
    public final int $$changed;
    public final int $$changed1;
    /**
     * This holder has three change masks and no default mask. The third mask takes the final
     * argument position where other holders place $$default.
     */
    public final int $$changed2;

    public ListItemInvoker(Modifier modifier, String title, String value, String placeholder, boolean enabled, boolean readOnly, ValidationState validationState, List options, Function3 itemContent, Function3 leadingContent, Function3 trailingContent, String errorText, String helperText, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$title = title;
        this.$value = value;
        this.$placeholder = placeholder;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$validationState = validationState;
        this.$options = options;
        this.$itemContent = itemContent;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$errorText = errorText;
        this.$helperText = helperText;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the first mask has bit 0 forced, so 12 becomes 13. $$changed1 goes through V0_2.a
        // unchanged, and $$changed2 bypasses V0_2.a entirely.
        OptionPicker.renderOptionPicker(this.$modifier, this.$title, this.$value, this.$placeholder, this.$enabled, this.$readOnly, this.$validationState, this.$options, this.$itemContent, this.$leadingContent, this.$trailingContent, this.$errorText, this.$helperText, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1), this.$$changed2);
        return Unit.INSTANCE;
    }
}

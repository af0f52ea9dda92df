/*
 * Holds every argument of one WithdrawalScreenKt2.WithdrawalContent call and replays it under the
 * Composer passed to invoke. The constructor takes the values in the same order the call needs
 * them. Adding or moving a parameter means changing the constructor, the fields and the call
 * together.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.validation.ValidationResult;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable WithdrawalContent wrapper
public final class LargeContentWrapper implements Function2 {
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final BigDecimal amount;
    public final List items;
    public final List options;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onInput;
    public final String label;
    public final Function1 onFocus;
    /**
     * This value is passed to WithdrawalContent unchanged as an ordinary argument after onFocus,
     * not as change flags.
     */
    public final int changedFlags;
    public final Function1 onDismiss;
    public final Function0 onBack;
    public final ValidationResult presenter;
    /**
     * These are the change flags for the call. invoke sets their lowest bit before passing them to
     * updateChangedFlags.
     */
    public final int changedFlags2;
    /**
     * This is a second flags word. Unlike changedFlags2, it goes through updateChangedFlags
     * without any bit being set.
     */
    public final int defaultFlags;

    public LargeContentWrapper(boolean isLoading, boolean isError, boolean isEnabled, boolean isVisible,
                             BigDecimal amount, List items, List options,
                             Function0 onConfirm, Function1 onSelect, Function1 onChange,
                             Function1 onInput, String label, Function1 onFocus, int changedFlags,
                             Function1 onDismiss, Function0 onBack, ValidationResult presenter,
                             int changedFlags2, int defaultFlags) {
        this.isLoading = isLoading; this.isError = isError; this.isEnabled = isEnabled; this.isVisible = isVisible;
        this.amount = amount; this.items = items; this.options = options;
        this.onConfirm = onConfirm; this.onSelect = onSelect; this.onChange = onChange; this.onInput = onInput;
        this.label = label; this.onFocus = onFocus; this.changedFlags = changedFlags;
        this.onDismiss = onDismiss; this.onBack = onBack; this.presenter = presenter;
        this.changedFlags2 = changedFlags2; this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The local copies refer to the same objects as the fields, so the call sees the captured
        // values.
        Function0 _onBack = onBack;
        ValidationResult _presenter = presenter;
        // The second invoke argument is never read. A first argument that is not a Composer throws
        // ClassCastException.
        WithdrawalScreenKt2.WithdrawalContent(isLoading, isError, isEnabled, isVisible,
                amount, items, options, onConfirm, onSelect, onChange, onInput, label, onFocus, changedFlags,
                onDismiss, _onBack, _presenter,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1),
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}

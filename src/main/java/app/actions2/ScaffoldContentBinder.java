/*
 * Stores every argument of LanguageSelector.LanguageContent, namely the modifier, the menu state,
 * two Function1 handlers, three Function0 handlers and the flags, so that the call can run again
 * through the Function2 interface. Each invoke passes them back in the same order, with the
 * Composer placed before the flags.
 */
package app.actions2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentBinder implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final CustomMenuState $state;
    public final Function1 $onCancel;
    public final Function1 $onRetry;
    public final Function0 $onRequestListEnableChange;
    public final Function0 $onGoActivateSettings;
    public final Function0 $onClose;
    public final int $$changed;

    /**
     * Arguments are matched by position: the first Function1 becomes $onCancel and the second
     * $onRetry, then the three Function0 values become $onRequestListEnableChange,
     * $onGoActivateSettings and $onClose in that order. Swapping same-typed arguments at the call
     * site would still compile but would wire the wrong handlers.
     */
    public ScaffoldContentBinder(androidx.compose.ui.d_2 modifier, CustomMenuState customMenuState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$modifier = modifier;
        this.$state = customMenuState;
        this.$onCancel = function1;
        this.$onRetry = function12;
        this.$onRequestListEnableChange = function0;
        this.$onGoActivateSettings = function02;
        this.$onClose = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing with 1 sets the lowest bit before ChangedFlags.update; for example, a stored 0 is
        // passed as 1.
        LanguageSelector.LanguageContent(this.$modifier, this.$state, this.$onCancel, this.$onRetry, this.$onRequestListEnableChange, this.$onGoActivateSettings, this.$onClose, composer, ChangedFlags.update(this.$$changed | 1));
    }
}

/*
 * Stores the item list, the selection flag, both callbacks and the flags so that
 * LanguageSelector.LanguageItemRow can run again as a Function2. Each invoke passes the stored
 * values in the order of the constructor, with the Composer inserted before the flags.
 */
package app.actions2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.itemlist.ItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentBinder implements Function2 {
    public final ItemList $viewModel;
    public final boolean $selected;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final int $$changed;

    /**
     * Here the flags come last, which differs from ActionContentBinder; swapping the two Function
     * arguments would attach retry and select to the wrong handlers.
     */
    public FormContentBinder(ItemList itemList, boolean z, Function0 function0, Function1 function1, int i) {
        this.$viewModel = itemList;
        this.$selected = z;
        this.$onRetry = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags are rebuilt on every call from the stored $$changed with the lowest bit set,
        // so 2 becomes 3.
        LanguageSelector.LanguageItemRow(this.$viewModel, this.$selected, this.$onRetry, this.$onSelect, composer, ChangedFlags.update(this.$$changed | 1));
    }
}

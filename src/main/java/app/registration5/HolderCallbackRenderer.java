/*
 * Renders ScreenComposables.SuggestionItem for one ItemHolder, handing it the callback to use,
 * when invoked with an m_2 and an Integer.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HolderCallbackRenderer implements Function2 {
    public final /* synthetic */ PopoverDialogFragment.ItemHolder $holder;
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ int $tag;

    public HolderCallbackRenderer(PopoverDialogFragment.ItemHolder itemHolder, Function1 function1, int i) {
        this.$holder = itemHolder;
        this.$callback = function1;
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // $tag serves as the flags value here. Its lowest bit is set before V0_2.a, turning 2 into
        // 3. A null second argument throws on unboxing.
        int changed = V0_2.a(this.$tag | 1);
        ScreenComposables.SuggestionItem(this.$holder, this.$callback, composer, changed);
        return Unit.INSTANCE;
    }
}

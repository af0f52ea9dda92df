/*
 * Renders ScreenComposables.RuleList from the stored list and item click handler.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {
    public final /* synthetic */ Function1 $itemClick;
    public final /* synthetic */ List $items;
    public final /* synthetic */ int $$changed;

    /**
     * The constructor takes the flags int first and the click handler last, while RuleList gets
     * the flags last, so callers must follow this signature rather than RuleList's.
     */
    public ItemListRenderer(int i, List list, Function1 function1) {
        this.$items = list;
        this.$itemClick = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before V0_2.a, so 0 becomes 1.
        int changed = V0_2.a(this.$$changed | 1);
        ScreenComposables.RuleList(this.$items, this.$itemClick, composer, changed);
        return Unit.INSTANCE;
    }
}

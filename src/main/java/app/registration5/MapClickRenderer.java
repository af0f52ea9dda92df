/*
 * Renders ScreenComposables.SearchResults from a name, a Map of items, an item click handler and a
 * clickable flag.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapClickRenderer implements Function2 {
    public final /* synthetic */ boolean $isClickable;
    public final /* synthetic */ Function1 $itemClick;
    public final /* synthetic */ Map $items;
    public final /* synthetic */ String $name;
    public final /* synthetic */ int $$changed;

    public MapClickRenderer(String str, Map map, Function1 function1, boolean z, int i) {
        this.$name = str;
        this.$items = map;
        this.$itemClick = function1;
        this.$isClickable = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int changed = V0_2.a(this.$$changed | 1);
        // The clickable flag is passed as stored. Only $$changed is altered: its lowest bit is set
        // before V0_2.a, so 2 becomes 3. A null second argument throws on unboxing.
        ScreenComposables.SearchResults(this.$name, this.$items, this.$itemClick, this.$isClickable, composer, changed);
        return Unit.INSTANCE;
    }
}

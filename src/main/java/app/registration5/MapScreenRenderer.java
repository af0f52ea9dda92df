/*
 * Renders ScreenComposables.SendAgainButton from a name, a Map, an int and a Function2.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapScreenRenderer implements Function2 {
    public final /* synthetic */ Map $map;
    public final /* synthetic */ String $name;
    public final /* synthetic */ Function2 $params;
    public final /* synthetic */ int $tag;
    public final /* synthetic */ int $$changed;

    /**
     * The two ints play different roles. i becomes $tag, which SendAgainButton receives unchanged.
     * i2 becomes $$changed, which alone gets its lowest bit set and goes through V0_2.a.
     */
    public MapScreenRenderer(String str, Map map, int i, Function2 function2, int i2) {
        this.$name = str;
        this.$map = map;
        this.$tag = i;
        this.$params = function2;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int changed = V0_2.a(this.$$changed | 1);
        ScreenComposables.SendAgainButton(this.$name, this.$map, this.$tag, this.$params, composer, changed);
        return Unit.INSTANCE;
    }
}

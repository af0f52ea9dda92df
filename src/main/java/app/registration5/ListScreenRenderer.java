/*
 * Renders ScreenComposables.SearchBar from eight captured values: the same set ListContentRenderer
 * keeps, plus a hint string.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import app.validation.ValidationResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListScreenRenderer implements Function2 {
    public final /* synthetic */ String $hint;
    public final /* synthetic */ List $items;
    public final /* synthetic */ String $label;
    public final /* synthetic */ String $name;
    public final /* synthetic */ String $tag$inlined;
    public final /* synthetic */ String $text;
    public final /* synthetic */ Function3 $this_Dropdown$inlined;
    public final /* synthetic */ ValidationResult $value$inlined;
    public final /* synthetic */ int $$changed;

    /**
     * Parameters arrive in SearchBar's own order, with $hint fourth between label and items and
     * the flags int last. Since invoke forwards them by position, two swapped String arguments
     * would still compile but land in the wrong parameter.
     */
    public ListScreenRenderer(String str, String str2, String str3, String str4, List list, ValidationResult validationResult, String str6, Function3 function3, int i) {
        this.$name = str;
        this.$tag$inlined = str2;
        this.$label = str3;
        this.$hint = str4;
        this.$items = list;
        this.$value$inlined = validationResult;
        this.$text = str6;
        this.$this_Dropdown$inlined = function3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns a stored 4 into 5 before V0_2.a. The second argument must
        // be a non-null Integer.
        int changed = V0_2.a(this.$$changed | 1);
        ScreenComposables.SearchBar(this.$name, this.$tag$inlined, this.$label, this.$hint, this.$items, this.$value$inlined, this.$text, this.$this_Dropdown$inlined, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Renders ScreenComposables.labeledInput from the same six kinds of values
 * StringPairContentRenderer keeps; only the composable it calls differs.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import app.validation.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StringPairScreenRenderer implements Function2 {
    public final /* synthetic */ String $label;
    public final /* synthetic */ String $name;
    public final /* synthetic */ String $tag$inlined;
    public final /* synthetic */ String $text;
    public final /* synthetic */ Function3 $this_labeledInput$inlined;
    public final /* synthetic */ ValidationResult $value$inlined;
    public final /* synthetic */ int $$changed;

    /**
     * The order matches labeledInput's parameters, with the flags int last. Four parameters are
     * Strings, so a swap among them compiles but passes text to the wrong slot.
     */
    public StringPairScreenRenderer(String str, String str2, String str3, ValidationResult validationResult, String str4, Function3 function3, int i) {
        this.$name = str;
        this.$tag$inlined = str2;
        this.$label = str3;
        this.$value$inlined = validationResult;
        this.$text = str4;
        this.$this_labeledInput$inlined = function3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of $$changed is set before V0_2.a, so 6 becomes 7. A null second argument
        // throws on unboxing.
        int changed = V0_2.a(this.$$changed | 1);
        ScreenComposables.labeledInput(this.$name, this.$tag$inlined, this.$label, this.$value$inlined, this.$text, this.$this_labeledInput$inlined, composer, changed);
        return Unit.INSTANCE;
    }
}

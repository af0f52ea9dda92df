/*
 * Renders ScreenComposables.htmlLabel from a text string and an Integer.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextValueRenderer implements Function2 {
    public final /* synthetic */ Integer $htmlBody;
    public final /* synthetic */ String $text;
    public final /* synthetic */ int $$changed;

    /**
     * The constructor takes the flags, the Integer, then the text, while htmlLabel takes the text
     * before the Integer; invoke restores that order.
     */
    public TextValueRenderer(int i, Integer num, String str) {
        this.$text = str;
        this.$htmlBody = num;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int changed = V0_2.a(this.$$changed | 1);
        // With the lowest bit set, a stored 0 becomes 1.
        ScreenComposables.htmlLabel(this.$text, this.$htmlBody, composer, changed);
        return Unit.INSTANCE;
    }
}

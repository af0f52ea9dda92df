/*
 * One Function2 class serves two screens, chosen by kind: kind 0 renders
 * ScreenComposables.SuggestionList, and any other kind renders BonusCodeScreenKt.BonusCodeField.
 * The Serializable $box holds the data, and its real type depends on kind.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeScreenKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KindedDataRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Serializable $box;
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ int $tag;

    public KindedDataRenderer(Serializable serializable, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$box = serializable;
        this.$callback = function1;
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        m_2 composer = (m_2) obj;
        Integer changedArg = (Integer) obj2;
        // The cast of $box must match the kind: kind 0 needs an ArrayList and the others a String,
        // or a ClassCastException is thrown. In both branches $tag has its lowest bit set before
        // V0_2.a, so 6 becomes 7.
        switch (i) {
            case 0:
                changedArg.getClass();
                int changed = V0_2.a(this.$tag | 1);
                ScreenComposables.SuggestionList((ArrayList) this.$box, this.$callback, composer, changed);
                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                BonusCodeScreenKt.BonusCodeField(V0_2.a(this.$tag | 1), composer, (String) this.$box, this.$callback);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Re-invokes ToolbarLayoutUtils.showConstrainedContent with a captured visibility flag and
 * content, taking the first argument as an m_2 and passing V0_2.a of the stored flags with bit 0
 * set.
 */
package app.casino.ui;

import V.V0_2;
import V.m_2;

import d0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameStateComposable implements Function2 {

    public final a_2 content;
    public final int changedFlags;
    public final boolean visible;

    public GameStateComposable(boolean visible, a_2 content, int changedFlags) {
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).getClass();
        int updatedFlags = V0_2.a(this.changedFlags | 1);
        a_2 content = this.content;
        ToolbarLayoutUtils.showConstrainedContent(this.visible, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

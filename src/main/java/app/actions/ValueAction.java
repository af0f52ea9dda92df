/*
 * Kind 0 runs the stored Function0 and returns Unit; any other kind returns the content field of
 * the stored Banner.
 */
package app.actions;

import app.casino.games.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueAction implements Function0 {

    public final Object source;
    public final int kind;

    public ValueAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            default:
                // The source must be a Banner for non-zero kinds, or the cast throws.
                Banner item = (Banner) this.source;
                return item.content;
        }
    }
}

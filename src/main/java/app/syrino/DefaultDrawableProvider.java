package app.syrino;

import app.ui.theme.ThemeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultDrawableProvider implements Function0<Object> {
    public final int kind;

    public DefaultDrawableProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields Unit. Every other kind returns the shared card style.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return ThemeHolder.cardStyle;
        }
    }
}

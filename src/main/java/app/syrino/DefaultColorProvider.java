package app.syrino;

import app.ui.theme.ThemeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultColorProvider implements Function0<Object> {
    public final int kind;

    public DefaultColorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields Unit. Any other kind returns the shared switch style.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return ThemeHolder.switchStyle;
        }
    }
}

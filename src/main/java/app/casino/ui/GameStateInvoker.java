/*
 * Lays out the toolbar from seven captured states. Each call reads the current offset, width,
 * height and four corner offsets and passes them to ToolbarLayoutUtils.placeToolbar, so later
 * state changes are picked up on the next call.
 */
package app.casino.ui;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameStateInvoker implements Function0 {

    public final v0_2 offsetState;
    public final v0_2 widthState;
    public final v0_2 heightState;
    public final v0_2 topLeftState;
    public final v0_2 topRightState;
    public final v0_2 bottomLeftState;
    public final v0_2 bottomRightState;

    public GameStateInvoker(v0_2 offsetState, v0_2 widthState, v0_2 heightState, v0_2 topLeftState, v0_2 topRightState, v0_2 bottomLeftState, v0_2 bottomRightState) {
        this.offsetState = offsetState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.topLeftState = topLeftState;
        this.topRightState = topRightState;
        this.bottomLeftState = bottomLeftState;
        this.bottomRightState = bottomRightState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Width and height are read as any Number and widened to float. The other five states must
        // hold AnimatedOffset values, or the casts throw ClassCastException. A null width or
        // height throws NullPointerException.
        ToolbarLayoutUtils.placeToolbar((AnimatedOffset) this.offsetState.getValue(), ((Number) this.widthState.getValue()).floatValue(), ((Number) this.heightState.getValue()).floatValue(), (AnimatedOffset) this.topLeftState.getValue(), (AnimatedOffset) this.topRightState.getValue(), (AnimatedOffset) this.bottomLeftState.getValue(), (AnimatedOffset) this.bottomRightState.getValue());
        return Unit.INSTANCE;
    }
}

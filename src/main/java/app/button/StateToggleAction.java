/*
 * Flips a boolean held in a Compose MutableState each time it is invoked.
 */
package app.button;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function1 {

	public final MutableState state;

	public StateToggleAction(MutableState state) {
		this.state = state;
	}

	@Override
	public final Object invoke(Object value) {
		MutableState mutableState = this.state;
		// The cast expects the state to hold a non-null Boolean; any other value throws.
		mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
		return Unit.INSTANCE;
	}
}

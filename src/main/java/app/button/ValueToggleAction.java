/*
 * Asks onValueChange for the opposite of a stored boolean.
 */
package app.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueToggleAction implements Function0 {

	public final Function1 onValueChange;
	/**
	 * Fixed at creation, so repeated invokes keep sending the same negated value; for example,
	 * true goes out on every call when value is false.
	 */
	public final boolean value;

	public ValueToggleAction(Function1 onValueChange, boolean value) {
		this.onValueChange = onValueChange;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		boolean toggled = !this.value;
		this.onValueChange.invoke(Boolean.valueOf(toggled));
		return Unit.INSTANCE;
	}
}

/*
 * Replays SwitchControl.SwitchContent with a stored modifier, two booleans, four colours and a
 * value-change callback, using the Composer passed to invoke.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRangeComponent implements Function2 {

	public final Modifier modifier;
	public final boolean flag;
	public final boolean secondFlag;
	public final long color;
	public final long secondColor;
	public final long thirdColor;
	/**
	 * Four long colours in a row; SwitchContent receives them in this order, so swapping two would
	 * compile but pass each to the other's parameter.
	 */
	public final long fourthColor;
	/**
	 * The callback is handed over, not invoked.
	 */
	public final Function1 onValueChange;
	public final int changed;

	public ToggleRangeComponent(Modifier modifier, boolean flag, boolean secondFlag, long color, long secondColor, long thirdColor, long fourthColor, Function1 onValueChange, int changed) {
		this.modifier = modifier;
		this.flag = flag;
		this.secondFlag = secondFlag;
		this.color = color;
		this.secondColor = secondColor;
		this.thirdColor = thirdColor;
		this.fourthColor = fourthColor;
		this.onValueChange = onValueChange;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		Modifier modifier = this.modifier;
		boolean flag = this.flag;
		boolean secondFlag = this.secondFlag;
		long color = this.color;
		long secondColor = this.secondColor;
		long thirdColor = this.thirdColor;
		long fourthColor = this.fourthColor;
		// All values are forwarded in field order, then the composer, then the mask with bit 0 set
		// and converted by ComposeUpdateFlags.updateChangedFlags.
		SwitchControl.SwitchContent(modifier, flag, secondFlag, color, secondColor, thirdColor, fourthColor, this.onValueChange, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

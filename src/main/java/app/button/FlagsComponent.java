/*
 * Replays DividerLine.drawDivider with a stored flag and two colours. The Composer comes from
 * invoke, and bit 0 of the stored mask is set before ComposeUpdateFlags.updateChangedFlags
 * converts it.
 */
package app.button;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsComponent implements Function2 {

	public final boolean flag;
	/**
	 * color and secondColor are both long, so only their position tells them apart.
	 */
	public final long color;
	public final long secondColor;
	public final int changed;

	public FlagsComponent(boolean flag, long color, long secondColor, int changed) {
		this.flag = flag;
		this.color = color;
		this.secondColor = secondColor;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		boolean flag = this.flag;
		DividerLine.drawDivider(flag, this.color, this.secondColor, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

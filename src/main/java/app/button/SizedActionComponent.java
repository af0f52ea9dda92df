/*
 * Stores the arguments of an IconButtonKt.IconButton call and replays it with the Composer given
 * to invoke.
 */
package app.button;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedActionComponent implements Function2 {

	public final int index;
	public final long color;
	/**
	 * dimension and secondDimension are both float, so IconButton tells them apart only by
	 * position, dimension first.
	 */
	public final float dimension;
	public final float secondDimension;
	public final Function0 action;
	public final int changed;

	public SizedActionComponent(int index, long color, float dimension, float secondDimension, Function0 action, int changed) {
		this.index = index;
		this.color = color;
		this.dimension = dimension;
		this.secondDimension = secondDimension;
		this.action = action;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		int index = this.index;
		float secondDimension = this.secondDimension;
		Function0 action = this.action;
		// The action is forwarded, not called; bit 0 is set on the mask before conversion.
		IconButtonKt.IconButton(index, this.color, this.dimension, secondDimension, action, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

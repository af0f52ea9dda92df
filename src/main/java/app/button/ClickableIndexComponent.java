/*
 * Replays StatusBanner.ActionIcon with a stored index and action, using the Composer given to
 * invoke.
 */
package app.button;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableIndexComponent implements Function2 {

	public final int index;
	public final int changed;
	public final Function0 action;

	public ClickableIndexComponent(int index, int changed, Function0 action) {
		this.action = action;
		this.index = index;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		int dirty = this.changed;
		// Here the mask comes before the composer and the action comes last, which differs from
		// the field order; bit 0 of changed is set before conversion.
		StatusBanner.ActionIcon(this.index, ComposeUpdateFlags.updateChangedFlags(dirty | 1), composer, this.action);
		return Unit.INSTANCE;
	}
}

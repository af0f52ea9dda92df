/*
 * Stores a modifier, an index, four colours and an action, and replays StatusBanner.StatusMessage
 * with them and the Composer passed to invoke.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uimodel.LogLevel;

public final class IndexedColorComponent implements Function2 {

	public final Modifier modifier;
	public final int index;
	/**
	 * The four colours are all long and are passed to StatusMessage in this order, so their
	 * positions carry their meaning.
	 */
	public final long color;
	public final long secondColor;
	public final long thirdColor;
	public final long fourthColor;
	/**
	 * The action is handed over, not called.
	 */
	public final Function0 action;
	public final int changed;

	public IndexedColorComponent(Modifier modifier, int index, long color, long secondColor, long thirdColor, long fourthColor, Function0 action, int changed) {
		LogLevel logLevel = LogLevel.Info;
		this.modifier = modifier;
		this.index = index;
		this.color = color;
		this.secondColor = secondColor;
		this.thirdColor = thirdColor;
		this.fourthColor = fourthColor;
		this.action = action;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		LogLevel logLevel = LogLevel.Info;
		Modifier modifier = this.modifier;
		int index = this.index;
		long color = this.color;
		// The mask gets bit 0 set before ComposeUpdateFlags.updateChangedFlags converts it; the
		// composer comes after the action.
		StatusBanner.StatusMessage(modifier, index, color, this.secondColor, this.thirdColor, this.fourthColor, this.action, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

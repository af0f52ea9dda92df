/*
 * Keeps the four values StatusIndicator.Content needs, plus its change mask, so the content can be
 * drawn again on request.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uimodel.ButtonSize;

/**
 * Replays StatusIndicator.Content with the captured values; the composer comes from the
 * call.
 */
public final class ShapedColorComponent implements Function2 {

	public final Modifier modifier;
	public final ButtonSize buttonSize;
	/**
	 * color and secondColor are both long and reach Content by position, color first.
	 */
	public final long color;
	public final long secondColor;
	public final int changed;

	public ShapedColorComponent(Modifier modifier, ButtonSize buttonSize, long color, long secondColor, int changed) {
		this.modifier = modifier;
		this.buttonSize = buttonSize;
		this.color = color;
		this.secondColor = secondColor;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		Modifier modifier = this.modifier;
		ButtonSize buttonSize = this.buttonSize;
		long color = this.color;
		// Bit 0 of the stored mask is set before ComposeUpdateFlags.updateChangedFlags converts
		// it, and the result is the last argument.
		StatusIndicator.Content(modifier, buttonSize, color, this.secondColor, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

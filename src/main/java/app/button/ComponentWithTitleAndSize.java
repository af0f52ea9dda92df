/*
 * Stores the arguments of one ButtonComponents.SectionHeader call and replays it with the Composer
 * passed to invoke.
 */
package app.button;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import typography.TextStyle3;

import uimodel.ButtonBadge;

public final class ComponentWithTitleAndSize implements Function2 {

	public final ButtonBadge badge;
	public final int index;
	public final String text;
	public final float dimension;
	public final TextStyle3 textStyle;
	public final long color;
	public final boolean flag;
	public final boolean secondFlag;
	/**
	 * A single change mask; SectionHeader takes only one, placed after the composer.
	 */
	public final int changed;

	public ComponentWithTitleAndSize(ButtonBadge badge, int index, String text, float dimension, TextStyle3 textStyle, long color, boolean flag, boolean secondFlag, int changed) {
		this.badge = badge;
		this.index = index;
		this.text = text;
		this.dimension = dimension;
		this.textStyle = textStyle;
		this.color = color;
		this.flag = flag;
		this.secondFlag = secondFlag;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		int dirty = this.changed;
		// Bit 0 is set on the mask before ComposeUpdateFlags.updateChangedFlags converts it. flag
		// and secondFlag are both booleans, so SectionHeader tells them apart only by the order
		// kept here.
		ButtonComponents.SectionHeader(this.badge, this.index, this.text, this.dimension, this.textStyle, this.color, this.flag, this.secondFlag, composer, ComposeUpdateFlags.updateChangedFlags(dirty | 1));
		return Unit.INSTANCE;
	}
}

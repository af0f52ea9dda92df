/*
 * Stores the arguments of a ButtonComponents.InformationIcon call and repeats that call when
 * invoked with a Composer, returning Unit.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import typography.TextStyle3;

import uimodel.ButtonBadge;

public final class ComponentWithModifierAndLabel implements Function2 {

	public final Modifier modifier;
	public final float dimension;
	public final float secondDimension;
	public final ButtonBadge badge;
	public final TextStyle3 textStyle;
	public final long color;
	public final boolean flag;
	public final int index;
	public final String text;
	public final boolean secondFlag;
	public final Function0 action;
	public final boolean thirdFlag;
	/**
	 * Two change masks for InformationIcon. Both are converted by
	 * ComposeUpdateFlags.updateChangedFlags on every invoke, and only the first gets bit 0 set
	 * beforehand.
	 */
	public final int changed;
	public final int changed1;

	public ComponentWithModifierAndLabel(Modifier modifier, float dimension, float secondDimension, ButtonBadge badge, TextStyle3 textStyle, long color, boolean flag, int index, String text, boolean secondFlag, Function0 action, boolean thirdFlag, int changed, int changed1) {
		this.modifier = modifier;
		this.dimension = dimension;
		this.secondDimension = secondDimension;
		this.badge = badge;
		this.textStyle = textStyle;
		this.color = color;
		this.flag = flag;
		this.index = index;
		this.text = text;
		this.secondFlag = secondFlag;
		this.action = action;
		this.thirdFlag = thirdFlag;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		int dirty = this.changed;
		// Arguments go out in field declaration order, then the composer, then the masks.
		// dimension and secondDimension are both floats, and flag, secondFlag and thirdFlag are
		// all booleans, so swapping two of them would still compile but would reach the wrong
		// parameter.
		ButtonComponents.InformationIcon(this.modifier, this.dimension, this.secondDimension, this.badge, this.textStyle, this.color, this.flag, this.index, this.text, this.secondFlag, this.action, this.thirdFlag, composer, ComposeUpdateFlags.updateChangedFlags(dirty | 1), ComposeUpdateFlags.updateChangedFlags(this.changed1));
		return Unit.INSTANCE;
	}
}

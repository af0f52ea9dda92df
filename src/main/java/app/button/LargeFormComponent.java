/*
 * Captures the arguments of a ListRow.ListRowContent call and replays it with the Composer handed
 * to invoke, converting two stored change masks along the way. invoke only copies fields into
 * locals and forwards them in declaration order, so constructor, fields and call arguments must
 * keep the same order.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uimodel.ButtonSize;

public final class LargeFormComponent implements Function2 {

	public final Modifier modifier;
	public final boolean flag;
	public final boolean secondFlag;
	public final String text;
	/**
	 * value and secondValue are untyped Objects passed through as they are; this class puts no
	 * constraint on their type.
	 */
	public final Object value;
	public final Object secondValue;
	public final ButtonSize buttonSize;
	/**
	 * The action is forwarded, not invoked.
	 */
	public final Function0 action;
	/**
	 * Six long colours follow one another, and two float dimensions come below them, so only
	 * position tells them apart.
	 */
	public final long color;
	public final long secondColor;
	public final long thirdColor;
	public final long fourthColor;
	public final long fifthColor;
	public final long sixthColor;
	public final float dimension;
	public final float secondDimension;
	public final int index;
	/**
	 * changed and changed1 are the two mask arguments ListRowContent takes last, in this order.
	 */
	public final int changed;
	public final int changed1;

	public LargeFormComponent(Modifier modifier, boolean flag, boolean secondFlag, String text, Object value, Object secondValue, ButtonSize buttonSize, Function0 action, long color, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, float dimension, float secondDimension, int index, int changed, int changed1) {
		this.modifier = modifier;
		this.flag = flag;
		this.secondFlag = secondFlag;
		this.text = text;
		this.value = value;
		this.secondValue = secondValue;
		this.buttonSize = buttonSize;
		this.action = action;
		this.color = color;
		this.secondColor = secondColor;
		this.thirdColor = thirdColor;
		this.fourthColor = fourthColor;
		this.fifthColor = fifthColor;
		this.sixthColor = sixthColor;
		this.dimension = dimension;
		this.secondDimension = secondDimension;
		this.index = index;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		Modifier modifier = this.modifier;
		boolean flag = this.flag;
		boolean secondFlag = this.secondFlag;
		String text = this.text;
		Object value = this.value;
		Object secondValue = this.secondValue;
		ButtonSize buttonSize = this.buttonSize;
		Function0 action = this.action;
		long color = this.color;
		long secondColor = this.secondColor;
		long thirdColor = this.thirdColor;
		long fourthColor = this.fourthColor;
		long fifthColor = this.fifthColor;
		long sixthColor = this.sixthColor;
		float dimension = this.dimension;
		float secondDimension = this.secondDimension;
		int index = this.index;
		int dirty = this.changed;
		// Only the first mask gets bit 0 set before conversion; changed1 is converted as stored.
		// The composer sits between index and the masks.
		ListRow.ListRowContent(modifier, flag, secondFlag, text, value, secondValue, buttonSize, action, color, secondColor, thirdColor, fourthColor, fifthColor, sixthColor, dimension, secondDimension, index, composer, ComposeUpdateFlags.updateChangedFlags(dirty | 1), ComposeUpdateFlags.updateChangedFlags(this.changed1));
		return Unit.INSTANCE;
	}
}

/*
 * Holds every argument of one ButtonComponents.StyledButton call so the call can be repeated with
 * a fresh Composer. The constructor only stores values. invoke casts its first argument to
 * Composer and passes the stored values through in declaration order, followed by the two change
 * masks after ComposeUpdateFlags.updateChangedFlags has converted them.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import graphics.CardShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Alignment;

import typography.TextStyle3;

import uimodel.ButtonBadge;
import uimodel.ButtonSize;

public final class ActionRowComponent implements Function2 {

	public final Modifier modifier;
	public final boolean flag;
	public final String text;
	public final int index;
	public final ButtonStyle buttonStyle;
	public final ButtonSize buttonSize;
	public final TextStyle3 textStyle;
	public final Alignment alignment;
	public final ButtonBadge badge;
	public final Function0 action;
	public final boolean secondFlag;
	public final long color;
	public final long secondColor;
	public final CardShape cardShape;
	public final boolean thirdFlag;
	/**
	 * The two masks become StyledButton's last two arguments, changed first and changed1 second,
	 * so their order must match the callee.
	 */
	public final int changed;
	public final int changed1;

	public ActionRowComponent(Modifier modifier, boolean flag, String text, int index, ButtonStyle buttonStyle, ButtonSize buttonSize, TextStyle3 textStyle, Alignment alignment, ButtonBadge badge, Function0 action, boolean secondFlag, long color, long secondColor, CardShape cardShape, boolean thirdFlag, int changed, int changed1) {
		this.modifier = modifier;
		this.flag = flag;
		this.text = text;
		this.index = index;
		this.buttonStyle = buttonStyle;
		this.buttonSize = buttonSize;
		this.textStyle = textStyle;
		this.alignment = alignment;
		this.badge = badge;
		this.action = action;
		this.secondFlag = secondFlag;
		this.color = color;
		this.secondColor = secondColor;
		this.cardShape = cardShape;
		this.thirdFlag = thirdFlag;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		int dirty = this.changed;
		int dirty1 = this.changed1;
		// Bit 0 is set on the first mask only before conversion; changed1 is converted as stored.
		// Every other field goes through unchanged. If the constructor parameters are reordered,
		// values can shift into the wrong StyledButton slots without a compile error wherever
		// types coincide, for example the two long colours.
		ButtonComponents.StyledButton(this.modifier, this.flag, this.text, this.index, this.buttonStyle, this.buttonSize, this.textStyle, this.alignment, this.badge, this.action, this.secondFlag, this.color, this.secondColor, this.cardShape, this.thirdFlag, composer, ComposeUpdateFlags.updateChangedFlags(dirty | 1), ComposeUpdateFlags.updateChangedFlags(dirty1));
		return Unit.INSTANCE;
	}
}

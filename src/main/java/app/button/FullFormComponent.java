/*
 * Captures the twenty-three arguments of a TextField.RequiredFormField call plus three change
 * masks, and repeats that call whenever it is invoked with a Composer. Nothing is computed. The
 * constructor stores each value, and invoke copies each field into a local and passes it on in
 * declaration order, so constructor parameters, fields and call arguments must stay aligned. The
 * result is always Unit.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import app.presenter.FieldIndicatorMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textinput.ShapeSpec;
import textinput.TextFieldOptions;

import typography.TextStyle3;

import uimodel.ValidationState;

public final class FullFormComponent implements Function2 {

	public final Modifier modifier;
	public final String text;
	public final String secondText;
	public final String thirdText;
	public final boolean flag;
	public final boolean secondFlag;
	public final int index;
	public final TextStyle3 textStyle;
	public final int secondIndex;
	public final long color;
	/**
	 * content and secondContent are Function2 slots handed to RequiredFormField unchanged; they
	 * are not invoked here.
	 */
	public final Function2 content;
	public final int thirdIndex;
	public final ValidationState validationState;
	public final boolean thirdFlag;
	public final TextFieldOptions textFieldOptions;
	public final ShapeSpec shapeSpec;
	public final FieldIndicatorMode fieldIndicatorMode;
	public final long secondColor;
	public final InputStyle inputStyle;
	public final boolean fourthFlag;
	public final Function2 secondContent;
	/**
	 * action takes no argument and onValueChange takes one; both are passed through without being
	 * called.
	 */
	public final Function0 action;
	public final Function1 onValueChange;
	/**
	 * Three masks, passed as RequiredFormField's last three arguments in this order.
	 */
	public final int changed;
	public final int changed1;
	public final int changed2;

	public FullFormComponent(Modifier modifier, String text, String secondText, String thirdText, boolean flag, boolean secondFlag, int index, TextStyle3 textStyle, int secondIndex, long color, Function2 content, int thirdIndex, ValidationState validationState, boolean thirdFlag, TextFieldOptions textFieldOptions, ShapeSpec shapeSpec, FieldIndicatorMode fieldIndicatorMode, long secondColor, InputStyle inputStyle, boolean fourthFlag, Function2 secondContent, Function0 action, Function1 onValueChange, int changed, int changed1, int changed2) {
		this.modifier = modifier;
		this.text = text;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.flag = flag;
		this.secondFlag = secondFlag;
		this.index = index;
		this.textStyle = textStyle;
		this.secondIndex = secondIndex;
		this.color = color;
		this.content = content;
		this.thirdIndex = thirdIndex;
		this.validationState = validationState;
		this.thirdFlag = thirdFlag;
		this.textFieldOptions = textFieldOptions;
		this.shapeSpec = shapeSpec;
		this.fieldIndicatorMode = fieldIndicatorMode;
		this.secondColor = secondColor;
		this.inputStyle = inputStyle;
		this.fourthFlag = fourthFlag;
		this.secondContent = secondContent;
		this.action = action;
		this.onValueChange = onValueChange;
		this.changed = changed;
		this.changed1 = changed1;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		Modifier modifier = this.modifier;
		String text = this.text;
		String secondText = this.secondText;
		String thirdText = this.thirdText;
		boolean flag = this.flag;
		boolean secondFlag = this.secondFlag;
		int index = this.index;
		TextStyle3 textStyle = this.textStyle;
		int secondIndex = this.secondIndex;
		long color = this.color;
		Function2 content = this.content;
		int thirdIndex = this.thirdIndex;
		ValidationState validationState = this.validationState;
		boolean thirdFlag = this.thirdFlag;
		TextFieldOptions textFieldOptions = this.textFieldOptions;
		ShapeSpec shapeSpec = this.shapeSpec;
		FieldIndicatorMode fieldIndicatorMode = this.fieldIndicatorMode;
		long secondColor = this.secondColor;
		InputStyle inputStyle = this.inputStyle;
		boolean fourthFlag = this.fourthFlag;
		Function2 secondContent = this.secondContent;
		Function0 action = this.action;
		Function1 onValueChange = this.onValueChange;
		// Arguments follow field order, then the composer, then the masks. Only changed gets bit 0
		// set; changed1 and changed2 go to updateChangedFlags as stored. Several neighbours share
		// a type, such as the three strings, the three ints index, secondIndex and thirdIndex, and
		// the four booleans. A swapped pair still compiles but reaches the wrong parameter; for
		// example, exchanging text and secondText would quietly move each value into the other's
		// slot.
		TextField.RequiredFormField(modifier, text, secondText, thirdText, flag, secondFlag, index, textStyle, secondIndex, color, content, thirdIndex, validationState, thirdFlag, textFieldOptions, shapeSpec, fieldIndicatorMode, secondColor, inputStyle, fourthFlag, secondContent, action, onValueChange, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1), ComposeUpdateFlags.updateChangedFlags(this.changed1), ComposeUpdateFlags.updateChangedFlags(this.changed2));
		return Unit.INSTANCE;
	}
}

/*
 * Captures the arguments of a DropdownField.renderDropdown call, including a list of items and
 * three Function3 slots, and replays the call with the Composer passed to invoke. Fields are
 * copied to locals and forwarded in declaration order, followed by the composer and the two
 * converted masks.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uimodel.ValidationState;

public final class TextFieldComponent implements Function2 {

	public final Modifier modifier;
	public final String text;
	public final String secondText;
	public final String thirdText;
	public final boolean flag;
	public final boolean secondFlag;
	public final ValidationState validationState;
	/**
	 * Five strings sit among these fields, and renderDropdown receives them by position only, so
	 * their order here must match its parameters; swapping two still compiles.
	 */
	public final String fourthText;
	public final String fifthText;
	/**
	 * The item list is handed over as is; nothing here reads or copies it.
	 */
	public final List items;
	public final Function3 slot;
	public final Function3 secondSlot;
	/**
	 * slot, secondSlot and thirdSlot are forwarded and never invoked here.
	 */
	public final Function3 thirdSlot;
	public final int changed;
	public final int changed1;

	public TextFieldComponent(Modifier modifier, String text, String secondText, String thirdText, boolean flag, boolean secondFlag, ValidationState validationState, String fourthText, String fifthText, List items, Function3 slot, Function3 secondSlot, Function3 thirdSlot, int changed, int changed1) {
		this.modifier = modifier;
		this.text = text;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.flag = flag;
		this.secondFlag = secondFlag;
		this.validationState = validationState;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.items = items;
		this.slot = slot;
		this.secondSlot = secondSlot;
		this.thirdSlot = thirdSlot;
		this.changed = changed;
		this.changed1 = changed1;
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
		ValidationState validationState = this.validationState;
		String fourthText = this.fourthText;
		String fifthText = this.fifthText;
		List items = this.items;
		Function3 slot = this.slot;
		// changed gets bit 0 set before conversion; changed1 is converted as stored. The composer
		// sits between the last slot and the masks.
		DropdownField.renderDropdown(modifier, text, secondText, thirdText, flag, secondFlag, validationState, fourthText, fifthText, items, slot, this.secondSlot, this.thirdSlot, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1), ComposeUpdateFlags.updateChangedFlags(this.changed1));
		return Unit.INSTANCE;
	}
}

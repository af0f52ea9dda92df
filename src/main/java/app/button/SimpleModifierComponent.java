/*
 * Replays EmptyStateKt.showEmptyState with a stored modifier, using the Composer passed to invoke.
 */
package app.button;

import androidx.compose.ui.Modifier;

import app.compose.runtime.ComposeUpdateFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleModifierComponent implements Function2 {

	public final Modifier modifier;
	public final int changed;

	public SimpleModifierComponent(Modifier modifier, int changed) {
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object flags) {
		Composer composer = (Composer) composerObject;
		// The stored mask gets bit 0 set and is converted by ComposeUpdateFlags.updateChangedFlags
		// on every call.
		EmptyStateKt.showEmptyState(this.modifier, composer, ComposeUpdateFlags.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}

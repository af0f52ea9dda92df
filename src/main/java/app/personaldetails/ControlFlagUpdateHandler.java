/*
 * Compose restart lambda that calls PersonalDetailsContent.PersonalDetailsList again with the
 * captured flags list whenever its scope is rerun.
 */
package app.personaldetails;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlFlagUpdateHandler implements Function2 {
    public final app.ui2.ImmutableList $flags;
    public final int $changedFlags;

    public ControlFlagUpdateHandler(app.ui2.ImmutableList flags, int changedFlags) {
        $flags = flags;
        $changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the composer is used; the second argument is cast to Integer and unboxed without
        // being kept.
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0x1 is ORed into the captured mask before updateChangedFlags, so a captured 0x6 is
        // passed as 0x7.
        PersonalDetailsContent.PersonalDetailsList($flags, $composer, RecomposeScopeImplKt.updateChangedFlags($changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}

/*
 * Compose restart lambda that calls PersonalDetailsContent.PersonalDetailsScreen again with the
 * captured store whenever its scope is rerun.
 */
package app.personaldetails;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateHandler implements Function2 {
    public final PersonalDetailsStore $flags;
    public final int $changedFlags;

    public FlagUpdateHandler(PersonalDetailsStore store, int flags) {
        $flags = store;
        $changedFlags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the composer is used; the second argument is cast to Integer and unboxed without
        // being kept.
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0x1 is ORed into the captured mask before updateChangedFlags, so a captured 0x0 is
        // passed as 0x1.
        PersonalDetailsContent.PersonalDetailsScreen($flags, $composer, RecomposeScopeImplKt.updateChangedFlags($changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}

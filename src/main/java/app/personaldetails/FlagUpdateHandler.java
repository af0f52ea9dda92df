package app.personaldetails;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls PersonalDetailsScreen again with the same store and with bit 0x1 set in $changedFlags. The
 * Integer argument is unboxed but not used.
 */
public final class FlagUpdateHandler implements Function2 {
    public final PersonalDetailsStore $flags;
    public final int $changedFlags;

    public FlagUpdateHandler(PersonalDetailsStore store, int flags) {
        $flags = store;
        $changedFlags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        m_2 $composer = (m_2) p1;
        ((Integer) p2).intValue();
        PersonalDetailsContent.PersonalDetailsScreen($flags, $composer, V0_2.a($changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}

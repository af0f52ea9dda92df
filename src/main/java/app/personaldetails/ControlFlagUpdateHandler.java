package app.personaldetails;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls PersonalDetailsList again with $flags unchanged and with bit 0x1 set in $changedFlags. The
 * Integer argument is unboxed but not used.
 */
public final class ControlFlagUpdateHandler implements Function2 {
    public final Qa.v_2 $flags;
    public final int $changedFlags;

    public ControlFlagUpdateHandler(Qa.v_2 flags, int changedFlags) {
        $flags = flags;
        $changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        m_2 $composer = (m_2) p1;
        ((Integer) p2).intValue();
        PersonalDetailsContent.PersonalDetailsList($flags, $composer, V0_2.a($changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}

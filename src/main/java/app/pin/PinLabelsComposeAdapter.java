package app.pin;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinLabelsComposeAdapter implements Function2 {
    /**
     * The array is held by the reference given to the constructor and passed to pinDots unchanged.
     */
    public final String[] labels;
    public final d_2 modifier;
    public final int changedBits;

    public PinLabelsComposeAdapter(String[] strArr, d_2 modifier, int i) {
        this.labels = strArr;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        d_2 modifier = this.modifier;
        PinScreenKt.pinDots(this.labels, modifier, (m_2) obj, V0_2.a(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}

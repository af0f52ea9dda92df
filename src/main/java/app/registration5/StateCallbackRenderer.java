/*
 * Renders ScreenComposables.PredictionItem for one GoogleMapPrediction and its callback, given an
 * m_2 and an Integer.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import map.models.GoogleMapPrediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCallbackRenderer implements Function2 {
    public final /* synthetic */ GoogleMapPrediction $state;
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ int $tag;

    public StateCallbackRenderer(GoogleMapPrediction googleMapPrediction, Function1 function1, int i) {
        this.$state = googleMapPrediction;
        this.$callback = function1;
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // $tag acts as the flags value: its lowest bit is set before V0_2.a, turning 0 into 1. The
        // second argument must be a non-null Integer, or the cast or unboxing throws.
        int changed = V0_2.a(this.$tag | 1);
        ScreenComposables.PredictionItem(this.$state, this.$callback, composer, changed);
        return Unit.INSTANCE;
    }
}

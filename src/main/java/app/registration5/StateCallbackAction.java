/*
 * Hands one stored GoogleMapPrediction to a Function1 callback each time it is invoked.
 */
package app.registration5;

import map.models.GoogleMapPrediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StateCallbackAction implements Function0 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ GoogleMapPrediction prediction;

    public /* synthetic */ StateCallbackAction(Function1 callback, GoogleMapPrediction prediction) {
        this.callback = callback;
        this.prediction = prediction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same prediction object goes to the callback on every call. The callback's return
        // value is dropped and Unit is returned.
        this.callback.invoke(this.prediction);
        return Unit.INSTANCE;
    }
}

package app.registration5;

import map.models.GoogleMapPrediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StateCallbackAction implements Function0 {
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ GoogleMapPrediction f$1;

    public /* synthetic */ StateCallbackAction(Function1 function1, GoogleMapPrediction googleMapPrediction) {
        this.f$0 = function1;
        this.f$1 = googleMapPrediction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always passes the prediction captured at construction, so every run delivers that same
        // object.
        this.f$0.invoke(this.f$1);
        return Unit.INSTANCE;
    }
}

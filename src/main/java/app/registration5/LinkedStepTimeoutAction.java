package app.registration5;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LinkedStepTimeoutAction implements Function0 {
    public final /* synthetic */ Function2 onTimeout;
    public final /* synthetic */ int remaining;
    public final /* synthetic */ Map payload;

    public /* synthetic */ LinkedStepTimeoutAction(int remaining, Function2 onTimeout, Map payload) {
        this.remaining = remaining;
        this.onTimeout = onTimeout;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Does nothing while remaining is positive. Zero or a negative value goes on to read the map.
        if (this.remaining > 0) {
            return Unit.INSTANCE;
        }
        Map map = this.payload;
        // A missing LinkedStep becomes the text "null" and throws NumberFormatException. Timeout
        // may be decimal and is truncated toward zero, so "2.9" gives 2.
        Long linkedStep = Long.parseLong(String.valueOf(map.get("LinkedStep")));
        Integer timeoutInSeconds = new BigDecimal(String.valueOf(map.get("Timeout"))).intValue();
        this.onTimeout.invoke(linkedStep, timeoutInSeconds);
        return Unit.INSTANCE;
    }
}

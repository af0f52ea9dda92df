package app.registration5;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LinkedStepTimeoutAction implements Function0 {
    public final /* synthetic */ Function2 f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ Map f$2;

    public /* synthetic */ LinkedStepTimeoutAction(int i, Function2 function2, Map map) {
        this.f$1 = i;
        this.f$0 = function2;
        this.f$2 = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Does nothing while f$1 is positive. Zero or a negative value goes on to read the map.
        if (this.f$1 > 0) {
            return Unit.INSTANCE;
        }
        Map map = this.f$2;
        // A missing LinkedStep becomes the text "null" and throws NumberFormatException. Timeout
        // may be decimal and is truncated toward zero, so "2.9" gives 2.
        Long linkedStep = Long.parseLong(String.valueOf(map.get("LinkedStep")));
        Integer timeoutInSeconds = new BigDecimal(String.valueOf(map.get("Timeout"))).intValue();
        this.f$0.invoke(linkedStep, timeoutInSeconds);
        return Unit.INSTANCE;
    }
}

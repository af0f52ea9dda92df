/*
 * Calls the stored one-argument callback with the stored string and returns Unit, so a
 * string-taking action can be used where a no-argument action is expected.
 */
package app.currency.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStringAction implements Function0 {
    public final Function1 onAction;
    public final String text;

    public InvokeWithStringAction(String str, Function1 function1) {
        this.onAction = function1;
        this.text = str;
    }

    public final Object invoke() {
        this.onAction.invoke(this.text);
        return Unit.INSTANCE;
    }
}

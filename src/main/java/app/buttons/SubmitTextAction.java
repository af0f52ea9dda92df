/*
 * Submits the current text and numeric value to a callback after clearing a loading flag, reading
 * all three shared states at the moment it is invoked.
 */
package app.buttons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SubmitTextAction implements Function0 {
    public final Function2 $onSubmit;
    public final MutableState $loadingState$delegate;
    public final MutableState $textState$delegate;
    public final MutableState $valueState$delegate;

public SubmitTextAction(Function2 $onSubmit, MutableState $loadingState$delegate, MutableState $textState$delegate, MutableState $valueState$delegate) {
    this.$onSubmit = $onSubmit;
    this.$loadingState$delegate = $loadingState$delegate;
    this.$textState$delegate = $textState$delegate;
    this.$valueState$delegate = $valueState$delegate;
}

@Override
public final Object invoke() {
    // The loading flag is cleared before onSubmit runs, so it stays false even if the callback
    // throws.
    this.$loadingState$delegate.setValue(Boolean.FALSE);
    String text = (String) this.$textState$delegate.getValue();
    // A null text is sent as an empty string, while the Long value is passed as is, null included.
    String submitted = text == null ? "" : text;
    Long value = (Long) this.$valueState$delegate.getValue();
    this.$onSubmit.invoke(submitted, value);
    return Unit.INSTANCE;
}
}

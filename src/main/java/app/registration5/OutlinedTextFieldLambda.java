/*
 * Captures the eleven values needed for AddressFormKt.StatusCard and replays the call on invoke.
 * It uses the first invoke argument, cast to V.m_2, and ignores the value of the second, which
 * must still be a Number. labelRes is the only field not forwarded as it is: its lowest bit is
 * set, and the result of V.V0_2.a becomes the final argument. The stored footer and isError
 * functions are passed on here, not called.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.state.ValidationState;
import app.validation.ValidationResult;

public final class OutlinedTextFieldLambda implements Function2 {

    public final boolean autofill;
    public final androidx.compose.ui.d_2 enterTransition;
    public final String exitTransition;
    public final String fieldLabelRes;
    public final ValidationState fieldFocusState;
    public final ValidationResult label;
    public final String header;
    public final Function1 footer;
    public final Function3 isError;
    public final boolean readOnly;
    /**
     * Read only at invoke time. For example, a stored 6 becomes 7 before V.V0_2.a is applied.
     */
    public final int labelRes;

    public OutlinedTextFieldLambda(
            boolean autofill,
            androidx.compose.ui.d_2 enterTransition,
            String exitTransition,
            String fieldLabelRes,
            ValidationState fieldFocusState,
            ValidationResult label,
            String header,
            Function1 footer,
            Function3 isError,
            boolean readOnly,
            int labelRes) {
        this.autofill = autofill;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.fieldLabelRes = fieldLabelRes;
        this.fieldFocusState = fieldFocusState;
        this.label = label;
        this.header = header;
        this.footer = footer;
        this.isError = isError;
        this.readOnly = readOnly;
        this.labelRes = labelRes;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        int changed = V.V0_2.a(this.labelRes | 1);
        // The locals for isError and readOnly only change the order of the reads; the arguments
        // still reach StatusCard in constructor order.
        Function3 isError = this.isError;
        boolean readOnly = this.readOnly;
        AddressFormKt.StatusCard(this.autofill, this.enterTransition, this.exitTransition, this.fieldLabelRes, this.fieldFocusState, this.label, this.header, this.footer, isError, readOnly, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the nine values for AddressFormKt.DocumentMetaField and replays that call on invoke,
 * taking the V.m_2 value from the first argument. The second argument must be a Number but is
 * otherwise ignored. actionLabel is not forwarded as a field value: it is OR-ed with 1, passed
 * through V.V0_2.a and given as the last argument.
 */
package app.registration5;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.validation.ValidationResult;

public final class LabeledFieldLambda implements Function2 {

    public final String isSelf;
    public final androidx.compose.ui.d_2 resultMap;
    public final String modifier;
    public final String config;
    public final ValidationResult label;
    public final String focusManager;
    public final Function3 isError;
    public final Map options;
    public final String trailingIcon;
    /**
     * Read only in invoke, where bit 0 is forced on before the value reaches DocumentMetaField as
     * its final argument. For example, 2 becomes 3.
     */
    public final int actionLabel;

    public LabeledFieldLambda(
            String isSelf,
            androidx.compose.ui.d_2 resultMap,
            String modifier,
            String config,
            ValidationResult label,
            String focusManager,
            Function3 isError,
            Map options,
            String trailingIcon,
            int actionLabel) {
        this.isSelf = isSelf;
        this.resultMap = resultMap;
        this.modifier = modifier;
        this.config = config;
        this.label = label;
        this.focusManager = focusManager;
        this.isError = isError;
        this.options = options;
        this.trailingIcon = trailingIcon;
        this.actionLabel = actionLabel;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        int changed = V.V0_2.a(this.actionLabel | 1);
        // Copying options and trailingIcon into locals does not change the call, because the
        // arguments still reach DocumentMetaField in constructor order.
        Map options = this.options;
        String trailingIcon = this.trailingIcon;
        AddressFormKt.DocumentMetaField(this.isSelf, this.resultMap, this.modifier, this.config, this.label, this.focusManager, this.isError, options, trailingIcon, composer, changed);
        return Unit.INSTANCE;
    }
}

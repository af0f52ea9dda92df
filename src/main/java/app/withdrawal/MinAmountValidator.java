/*
 * Mirrors MaxAmountValidator for the lower limit. Each invoke reads the amount state anew and
 * compares it with the method's minAmount.
 */
package app.withdrawal;

import app.model.PaymentOption;
import androidx.compose.runtime.MutableState;
import app.payment.methods.PaymentMethodItem;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

// False only when the payment method's minAmount is greater than the entered amount.
public final class MinAmountValidator implements Function0 {
    public final PaymentMethodItem summary;
    public final MutableState amountState;
    public MinAmountValidator(PaymentMethodItem summary, MutableState amountState) {
        this.summary = summary; this.amountState = amountState;
    }
    @Override
    public Object invoke() {
        PaymentMethodItem item = summary;
        boolean valid = true;
        if (item != null) {
            PaymentOption method = item.getPaymentMethod();
            if (method != null) {
                BigDecimal minAmount = method.getMinAmount();
                // Example: a minAmount of 10 and an amount of 5 give a positive compareTo, so the
                // result is false. An amount of 10 or 10.0 is accepted, since compareTo ignores
                // scale. When a limit exists, the state must hold a non-null BigDecimal for
                // compareTo.
                if (minAmount != null && minAmount.compareTo((BigDecimal) amountState.getValue()) > 0) {
                    valid = false;
                }
            }
        }
        return valid;
    }
}

/*
 * Reads the amount from the captured AmountData again on each invoke and passes it to
 * onAmountChange. The callback therefore gets the value held at call time, not the value held when
 * this object was built.
 */
package app.coroutines.deposit;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AmountCallback implements Function0 {
   public final Function1 onAmountChange;
   public final AmountData data;

   public AmountCallback(Function1 onAmountChange, AmountData data) {
      this.onAmountChange = onAmountChange;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      BigDecimal amount = this.data.getAmount();
      this.onAmountChange.invoke(amount);
      return Unit.INSTANCE;
   }
}

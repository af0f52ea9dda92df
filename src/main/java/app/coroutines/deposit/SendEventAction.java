/*
 * On each invoke, wraps the captured initial text in a new Q0.b_2 built with 6 and null, and
 * passes it to the sink's a method. Every call sends a fresh object.
 */
package app.coroutines.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendEventAction implements Function0 {
   public final I0.L0_2 $sink;
   public final String $initialText;

   public SendEventAction(I0.L0_2 sink, String initialText) {
      this.$sink = sink;
      this.$initialText = initialText;
   }

   @Override
   public final Object invoke() {
      Q0.b_2 text = new Q0.b_2(6, this.$initialText, null);
      this.$sink.a(text);
      return Unit.INSTANCE;
   }
}

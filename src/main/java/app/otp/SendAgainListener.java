/*
 * Handles text clicks by offset, calling onResend only when a SEND_AGAIN annotation covers that
 * offset.
 */
package app.otp;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendAgainListener implements Function1 {
  public final AnnotatedString repository;
  public final Function0 onResend;

  public SendAgainListener(AnnotatedString repository, Function0 onResend) {
    this.repository = repository;
    this.onResend = onResend;
  }

  @Override
  public final Object invoke(Object anInt) {
    int it = (Integer) anInt;
    // The range [it, it] queries a single offset; outside any tagged span the list is empty,
    // firstOrNull returns null and onResend is skipped.
    List cont = repository.getStringAnnotations("SEND_AGAIN", it, it);
    if (((AnnotatedString.Range) CollectionsKt.firstOrNull(cont)) != null) {
      onResend.invoke();
    }
    return Unit.INSTANCE;
  }
}

/*
 * Applies a chosen locale through onApply, then sets the MutableState that held the pending choice
 * to null.
 */
package app.changelanguage;

import androidx.compose.runtime.MutableState;

import com.pelvevan.domain.models.content.RemoteLocale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocaleApplyAction implements Function0<Unit> {
   public final Function1 onApply;
   public final RemoteLocale locale;
   public final MutableState state;

   public LocaleApplyAction(Function1 onApply, RemoteLocale locale, MutableState state) {
      this.onApply = onApply;
      this.locale = locale;
      this.state = state;
   }

   @Override
   public final Unit invoke() {
      this.onApply.invoke(this.locale);
      // Clearing comes after onApply, so onApply still sees the locale in the state; if onApply
      // throws, the state is not cleared.
      this.state.setValue(null);
      return Unit.INSTANCE;
   }
}

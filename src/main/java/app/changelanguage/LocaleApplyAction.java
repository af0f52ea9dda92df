package app.changelanguage;

import V.v0_2;

import com.pelvevan.domain.models.content.RemoteLocale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocaleApplyAction implements Function0 {
   public final Function1 onApply;
   public final RemoteLocale locale;
   public final v0_2 state;

   public LocaleApplyAction(Function1 onApply, RemoteLocale locale, v0_2 state) {
      this.onApply = onApply;
      this.locale = locale;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Applies the locale before clearing the state, so onApply runs while the state still holds
      // its previous value.
      this.onApply.invoke(this.locale);
      this.state.setValue(null);
      return Unit.INSTANCE;
   }
}

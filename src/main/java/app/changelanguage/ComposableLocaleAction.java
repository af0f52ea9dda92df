/*
 * Redraws LocaleItem for one RemoteLocale with the enabled flag and selection callback captured at
 * construction, using the Composer from the first argument.
 */
package app.changelanguage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.domain.models.content.RemoteLocale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLocaleAction implements Function2 {
   public final RemoteLocale locale;
   public final boolean enabled;
   public final Function1 onSelect;
   public final int changed;

   public ComposableLocaleAction(RemoteLocale locale, boolean enabled, Function1 onSelect, int changed) {
      this.locale = locale;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument must be an Integer; it is unboxed and discarded, so a null throws
      // NullPointerException.
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      int changed = this.changed;
      // changed | 1 forces bit 0 on before updateChangedFlags runs: 4 becomes 5, and 5 stays 5.
      ChangeLanguageScreenKt.LocaleItem(this.locale, this.enabled, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}

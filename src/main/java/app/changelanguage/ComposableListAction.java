/*
 * Redraws LocaleList with the locales, enabled flag and selection callback captured at
 * construction, using the Composer from the first argument; the second argument is unboxed and
 * ignored.
 */
package app.changelanguage;

import V.V0_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListAction implements Function2 {
   public final List locales;
   public final boolean enabled;
   public final Function1 onSelect;
   public final int changed;

   /**
    * Callers pass changed first, and onSelect before enabled, which differs from the field order
    * and from the order LocaleList takes them.
    */
   public ComposableListAction(int changed, List locales, Function1 onSelect, boolean enabled) {
      this.locales = locales;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Sets the lowest bit of the captured flags before they go to V0_2.a; for example, 6 becomes
      // 7.
      int changed = V0_2.a(this.changed | 1);
      ChangeLanguageScreenKt.LocaleList(this.locales, this.enabled, this.onSelect, composer, changed);
      return Unit.INSTANCE;
   }
}

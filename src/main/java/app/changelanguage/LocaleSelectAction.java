/*
 * Records the picked locale in a MutableState as the pending choice unless the list already marks
 * the entry with the same id as selected.
 */
package app.changelanguage;

import androidx.compose.runtime.MutableState;

import com.pelvevan.domain.models.content.RemoteLocale;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocaleSelectAction implements Function1<Boolean, Unit> {
   public final List locales;
   public final RemoteLocale locale;
   public final MutableState state;

   public LocaleSelectAction(List locales, RemoteLocale locale, MutableState state) {
      this.locales = locales;
      this.locale = locale;
      this.state = state;
   }

   @Override
   public final Unit invoke(Boolean p) {
      // The Boolean argument is only unboxed and ignored; a null throws NullPointerException.
      p.booleanValue();
      Iterable items = this.locales;
      Iterator iterator = items.iterator();

      // Takes the first list entry whose id matches the locale's id, or null when none matches or
      // the list is empty.
      while(true) {
         Object found;
         if (iterator.hasNext()) {
            found = iterator.next();
            RemoteLocale element = (RemoteLocale)found;
            if (element.getId() != this.locale.getId()) {
               continue;
            }
         } else {
            found = null;
         }

         // Only remember the locale when it is not already the selected one.
         RemoteLocale match = (RemoteLocale)found;
         // For example, if the list holds ids 1 (selected) and 2, picking 2 stores it, picking 1
         // leaves the state as it was, and an id not in the list is stored.
         if (match == null || !match.isSelected()) {
            this.state.setValue(this.locale);
         }

         return Unit.INSTANCE;
      }
   }
}

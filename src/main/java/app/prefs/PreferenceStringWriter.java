package app.prefs;

import io.sentry.r2_2;
import io.sentry.util.h_2;

public final class PreferenceStringWriter implements h_2.a_2 {
   /**
    * Stores one string under name, then calls apply on the same editor.
    */
   public static void saveString(r2.a_2 prefs, String name, String value) {
      r2.a_2.a_3 editor = (r2.a_2.a_3)prefs.edit();
      editor.putString(name, value);
      editor.apply();
   }

   @Override
   public Object b() {
      return r2_2.a();
   }
}

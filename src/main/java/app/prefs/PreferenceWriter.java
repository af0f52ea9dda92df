package app.prefs;

public final class PreferenceWriter {
   /**
    * Stores one boolean under name, then calls apply on the same editor.
    */
   public static void saveBoolean(r2.a_2 prefs, String name, boolean value) {
      r2.a_2.a_3 editor = (r2.a_2.a_3)prefs.edit();
      editor.putBoolean(name, value);
      editor.apply();
   }
}

/*
 * Stores one boolean under the given name in encrypted shared preferences; apply writes it to disk
 * in the background.
 */
package app.prefs;

import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;

public final class PreferenceWriter {
   public static void saveBoolean(EncryptedSharedPreferences prefs, String name, boolean value) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean(name, value);
      editor.apply();
   }
}

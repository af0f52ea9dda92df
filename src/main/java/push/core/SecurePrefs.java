/*
 * Lazily builds one process-wide encrypted SharedPreferences, using a master key from the Android
 * keystore, AES-256-SIV for keys and AES-256-GCM for values. The result is cached in a static
 * field, and saveCarrierName writes through it.
 */
package push.core;

import app.prefs.PreferenceStringWriter;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class SecurePrefs {
    public static EncryptedSharedPreferences encryptedPrefs;

    public static void saveCarrierName(Context context, String carrierName) {
        // getPrefs returns null when the encrypted store could not be created.
        PreferenceStringWriter.saveString((EncryptedSharedPreferences) getPrefs(context), "SHARED_SAVED_CARRIER_NAME", carrierName);
    }

    public static SharedPreferences getPrefs(Context context){

        // Creation is tried again on each call until it succeeds. After that, the cached instance
        // is returned whatever context is passed.
        if(encryptedPrefs == null) try {

            final EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            final KeyGenParameterSpec keyGenParamSpec = MasterKeys.AES256_GCM_SPEC;

            // getOrCreate returns the master key alias, creating the key in the keystore on first
            // use.
            final String masterKey = MasterKeys.getOrCreate(keyGenParamSpec);

            encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    "gcmlib_pref_encrypted",
                    masterKey,
                    context,
                    keyScheme,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            encryptedPrefs.edit();
        } catch (Exception e) {
            // A failure is logged at debug level and leaves encryptedPrefs null, so the caller
            // gets null.
            PushLogger.logDebug("n", e.toString());
        }

        return encryptedPrefs;
    }
}

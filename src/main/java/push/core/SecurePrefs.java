package push.core;

import app.prefs.PreferenceStringWriter;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

public final class SecurePrefs {
    public static r2.a_2 encryptedPrefs;

    public static void saveCarrierName(Context context, String carrierName) {
        PreferenceStringWriter.putString((r2.a_2) getPrefs(context), "SHARED_SAVED_CARRIER_NAME", carrierName);
    }

    public static SharedPreferences getPrefs(Context context){

        if(encryptedPrefs == null) try {

            final r2.a_2.b_2 keyScheme = r2.a_2.b_2.AES256_SIV;
            final KeyGenParameterSpec keyGenParamSpec = r2.b_2.a;

            final String masterKey = r2.b_2.a(keyGenParamSpec);

            encryptedPrefs = r2.a_2.a(
                    "gcmlib_pref_encrypted",
                    masterKey,
                    context,
                    keyScheme,
                    r2.a_2.c_2.AES256_GCM
            );

            encryptedPrefs.edit();
        } catch (Exception e) {
            PushLogger.logDebug("n", e.toString());
        }

        return encryptedPrefs;
    }
}

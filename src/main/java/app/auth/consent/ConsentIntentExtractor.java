/*
 * Reads the consent Intent stored under the phone consent extra key of a Bundle. It uses the typed
 * getParcelable, which returns null when the key is absent.
 */
package app.auth.consent;

import android.content.Intent;
import android.os.Bundle;

public final class ConsentIntentExtractor {
    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }
}

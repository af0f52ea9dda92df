/*
 * Receives SMS Retriever broadcasts and forwards the user-consent intent to consentCallback. A
 * broadcast with another action or a non-success status is dropped before any intent is read.
 */
package app.auth.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.registration.ui.IntentLauncherCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsConsentReceiver : BroadcastReceiver() {

    var consentCallback: IntentLauncherCallback? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        val extras = intent.extras
        val smsRetrieverStatus = extras
            ?.get(SmsRetriever.EXTRA_STATUS) as Status

        if (smsRetrieverStatus.statusCode != CommonStatusCodes.SUCCESS) {
            return
        }

        @Suppress("DEPRECATION")
        val consentIntent = if (Build.VERSION.SDK_INT >= 33) {
            ConsentIntentExtractor.getConsentIntent(extras!!) as Intent?
        } else {
            extras!!.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent?
        }
        // The intent may be null and is passed on as it is. With no callback set, nothing happens.
        consentCallback?.invoke(consentIntent)
    }
}

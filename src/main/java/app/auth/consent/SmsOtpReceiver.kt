/*
 * Receives SMS Retriever broadcasts and passes a one-time code found in the message text to
 * otpCallback. The call ends without effect on a wrong action, a missing or non-Status status
 * extra, a non-success status or a missing message.
 */
package app.auth.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsOtpReceiver : BroadcastReceiver() {

    var otpCallback: ((String) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        val smsRetrieverStatus = intent.extras
            ?.get(SmsRetriever.EXTRA_STATUS)
                as? Status ?: return

        if (smsRetrieverStatus.statusCode != CommonStatusCodes.SUCCESS) {
            return
        }

        val sms = intent
            .extras
            ?.get(SmsRetriever.EXTRA_SMS_MESSAGE)
            as? String

        if (sms != null) {
            // Takes the first run of 4 to 8 digits, matching greedily. "Code 1234567890" yields
            // "12345678", while "pin 123" yields no match, so the callback is not called.
            val matcher = Pattern.compile("[0-9]{4,8}").matcher(sms)
            if (matcher.find()) {
                otpCallback?.invoke(matcher.group())
            }
        }
    }
}

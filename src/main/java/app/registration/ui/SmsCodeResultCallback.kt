/*
 * Handles the SMS consent result. It takes the first four-digit run from the message, writes it
 * into the first step field that has an activation-code handler, and then submits the step.
 */
package app.registration.ui

import androidx.activity.result.ActivityResult
import app.activityresult.BooleanCallback
import app.binding.hasActivationCodeHandler
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import java.util.regex.Pattern

class SmsCodeResultCallback(private val fragment: DynamicRegistrationFragment) :
    BooleanCallback {

    override fun onResult(result: ActivityResult) {
        val data = result.data
        val rawMessage = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        // A missing message becomes empty, so nothing matches. For a message containing 123456,
        // the match is 1234.
        val matcher = Pattern.compile("(\\d{4})").matcher(rawMessage.orEmpty())
        if (matcher.find()) {
            val match = matcher.group(0).orEmpty()

            val viewModel = fragment.viewModel
            val fieldName = viewModel.stepItems.value.orEmpty().firstOrNull { it.value.hasActivationCodeHandler() }?.value?.name
            // If no field has an activation-code handler, the code is dropped and no submit
            // happens.
            if (fieldName != null) {
                viewModel.onInputChanged(fieldName, match, true)
                viewModel.submitStep()
            }
        }
    }
}

/*
 * Logs events and the user id to Firebase Analytics through one instance captured when the object
 * is created. Each event is logged under its eventName with a Bundle. The Bundle uses the same
 * keys per event type as the other sinks, but every value is stored as a String. Types without a
 * case get an empty Bundle.
 */
package app.analytics.sinks

import android.os.Bundle
import app.account3.AppUrls
import app.analytics2.AccountIdReporter
import app.model.AnalyticsEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class FirebaseAnalyticsManager : AccountIdReporter {

    /**
     * Resolved once at construction and reused for every event and user id call.
     */
    private val firebaseAnalytics = Firebase.analytics

    override fun reportEvent(analyticsEvent: AnalyticsEvent) {
        val eventName = analyticsEvent.eventName()
        val eventParams = when (analyticsEvent) {

            is AnalyticsEvent.DeviceInfoEvent -> Bundle().apply {
                putString("os_version", analyticsEvent.osVersion)
                putString("model_name", analyticsEvent.modelName)
            }

            is AnalyticsEvent.LocationEvent -> Bundle().apply {
                putString(
                    "latitude_longitude",
                    "${analyticsEvent.latitude}, ${analyticsEvent.longitude}"
                )
            }

            is AnalyticsEvent.EmailEvent -> Bundle().apply {
                putString("email", analyticsEvent.email)
            }

            is AnalyticsEvent.FieldFilledEvent -> Bundle().apply {
                putString("field_name", AnalyticsEvent.fieldName(analyticsEvent.field))
            }

            is AnalyticsEvent.EmailClearedEvent -> Bundle().apply {
                // putString with a null value stores an explicit null entry under "email" rather
                // than leaving the key out.
                putString("email", null)
            }

            is AnalyticsEvent.UserStatusLoadedEvent -> Bundle().apply {
                // The Boolean is sent as text, so true becomes the string "true".
                putString(
                    "two_factor_authentication",
                    analyticsEvent.twoFactorAuthentication.toString()
                )
            }

            is AnalyticsEvent.CreateAccountErrorEvent -> Bundle().apply {
                putString("error", analyticsEvent.error)
            }

            is AnalyticsEvent.DepositAnalyticsEvent -> Bundle().apply {
                // The amount is converted with toString, so Firebase receives it as a text
                // parameter, not a numeric one.
                putString("af_revenue", analyticsEvent.amount.toString())
                putString("payment_method", analyticsEvent.paymentMethod)
                putString("deposit_id", analyticsEvent.depositId)
                putString("af_currency", AppUrls.blankUrl)
            }

            is AnalyticsEvent.DepositFailedAnalyticsEvent -> Bundle().apply {
                putString("af_revenue", analyticsEvent.amount.toString())
                putString("payment_method", analyticsEvent.paymentMethod)
                putString("deposit_id", analyticsEvent.depositId)
                putString("af_currency", AppUrls.blankUrl)
            }
            is AnalyticsEvent.EmailUpdatedEvent -> Bundle().apply {
                putString("email", analyticsEvent.email)
            }
            is AnalyticsEvent.LocationChecked -> Bundle().apply {
                putString("country_code", null)
                // location_validity is always the string "false" here, whatever the event holds.
                putString("location_validity", false.toString())
            }

            else -> Bundle()
        }

        firebaseAnalytics.logEvent(eventName, eventParams)
    }

    /**
     * As in the AppsFlyer sink, null falls back to a constant id, so setUserId is never given
     * null. For example, 42L is set as "42".
     */
    override fun setReportedAccountId(accountId: Long?) {
        val customerId = accountId?.toString() ?: "00000000-0000-0000-0000-000000000000"
        firebaseAnalytics.setUserId(customerId)
    }
}

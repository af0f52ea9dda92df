package app.analytics.sinks

import app.account3.AppUrls
import app.analytics2.UserIdTracker
import app.model.AnalyticsEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

/**
 * Customer.io sink. Every call needs the SDK to be built first, or it throws
 * IllegalStateException, which AnalyticsFanout catches and logs.
 */
class CustomerIoAnalyticsManager : UserIdTracker {

    override fun sendEvent(analyticsEvent: AnalyticsEvent) {
        val eventName = analyticsEvent.eventName()
        val customerIo = Zb.a_2.j
            ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIOBuilder::build() must be called before obtaining SDK instance.")
        // Location is sent as one string: latitude 52.5 and longitude 13.4 become "52.5, 13.4".
        // Events without a case fall to else and send an empty map.
        customerIo.a(
            eventName,
            when (analyticsEvent) {
                AnalyticsEvent.BiometricLoginSucceeded -> mapOf()
                is AnalyticsEvent.DeviceInfoEvent -> mapOf(
                    "os_version" to analyticsEvent.osVersion,
                    "model_name" to analyticsEvent.modelName
                )

                is AnalyticsEvent.LocationEvent -> mapOf("latitude_longitude" to "${analyticsEvent.latitude}, ${analyticsEvent.longitude}")
                is AnalyticsEvent.EmailEvent -> mapOf("email" to analyticsEvent.email)
                AnalyticsEvent.ScreenClosed -> mapOf()
                is AnalyticsEvent.FieldFilledEvent -> mapOf("field_name" to AnalyticsEvent.fieldName(analyticsEvent.field))
                is AnalyticsEvent.EmailClearedEvent -> mapOf("email" to null)
                is AnalyticsEvent.UserStatusLoadedEvent -> mapOf("two_factor_authentication" to analyticsEvent.twoFactorAuthentication)
                is AnalyticsEvent.CreateAccountErrorEvent -> mapOf("error" to analyticsEvent.error)

                is AnalyticsEvent.DepositAnalyticsEvent -> mapOf(
                    "af_revenue" to analyticsEvent.amount,
                    "payment_method" to analyticsEvent.paymentMethod,
                    "deposit_id" to analyticsEvent.depositId,
                    "af_currency" to AppUrls.blankUrl
                )

                is AnalyticsEvent.DepositFailedAnalyticsEvent -> mapOf(
                    "af_revenue" to analyticsEvent.amount,
                    "payment_method" to analyticsEvent.paymentMethod,
                    "deposit_id" to analyticsEvent.depositId,
                    "af_currency" to AppUrls.blankUrl
                )
                is AnalyticsEvent.EmailUpdatedEvent -> mapOf("email" to analyticsEvent.email)
                is AnalyticsEvent.LocationChecked -> mapOf(
                    "country_code" to null,
                    "location_validity" to false
                )

                else -> mapOf()
            }
        )
    }

    // Identifies the profile; when the profile changes the stored device token is moved to the new one
    override fun setTrackedUserId(userId: Long?) {
        // A null id is ignored, and the identified profile is neither cleared nor changed.
        if (userId != null) {
            val customerIo = Zb.a_2.j
                ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIOBuilder::build() must be called before obtaining SDK instance.")
            val identifier = userId.toString()
            val traits = l4.f_2.a
            val serializer = Wc.n_2.b(q4.c_2.a_5.b, typeOf<JsonObject>())
            val logger = customerIo.c
            if (identifier.isBlank()) {
                logger.c("Profile cannot be identified: Identifier is blank. Please retry with a valid, non-empty identifier.")
            } else {
                val analytics = customerIo.g
                val currentUserId = analytics.e.b
                // There are three cases. No current id means a first identify, a different id
                // means a profile change, and the same id means a plain re-identify.
                val isChangingProfile = currentUserId != null && currentUserId != identifier
                val isFirstIdentify = currentUserId == null
                val deviceStore = customerIo.d
                // The device token is removed before identify switches the profile, so it is
                // deleted from the old profile and not from the new one.
                if (isChangingProfile) {
                    logger.d("changing profile from id $currentUserId to $identifier")
                    if (deviceStore.a() != null) {
                        logger.c("deleting device token before identifying new profile")
                        customerIo.b()
                    }
                }
                logger.d("identify profile with identifier $identifier and traits $traits")
                val traitsObject = bd.i_2.e(bd.a_2.d.c(serializer, traits))
                val analyticsScope = analytics.b
                Lc.g_2.b(
                    analyticsScope.b,
                    analyticsScope.c,
                    null,
                    com.segment.analytics.kotlin.core.c_2(analytics, identifier, traitsObject, null),
                    2
                )
                analytics.e(IdentifyEvent(identifier, traitsObject), null)
                // Registration runs after identify so the token attaches to the new profile, and
                // re-identifying the same id skips it. The token is read again here rather than
                // reused from the check above.
                if (isFirstIdentify || isChangingProfile) {
                    logger.c("first time identified or changing identified profile")
                    val deviceToken = deviceStore.a()
                    if (deviceToken != null) {
                        logger.c("automatically registering device token to newly identified profile")
                        Zb.a_2.d(customerIo, deviceToken)
                    }
                }
            }
        }
    }
}

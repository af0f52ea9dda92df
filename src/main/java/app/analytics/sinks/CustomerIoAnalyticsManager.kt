/*
 * Tracks events and identifies the profile through CustomerIO.current. Both methods throw
 * IllegalStateException if that instance has not been built yet. sendEvent builds a property map
 * per event type and has an else branch, so any subtype without a case is tracked by name with no
 * properties. setTrackedUserId works in this order: it deletes any stored device token when the
 * profile changes, sets the new id and empty traits on the analytics instance, processes an
 * identify event, and then registers the stored token again for a first or changed profile.
 */
package app.analytics.sinks

import app.account3.AppUrls
import app.analytics2.UserIdTracker
import app.model.AnalyticsEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.emptyJsonObject
import io.customer.sdk.CustomerIO
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

class CustomerIoAnalyticsManager : UserIdTracker {

    /**
     * Unlike the AppsFlyer sink, location is sent as one combined string property. For example,
     * latitude 51.5 and longitude -0.12 become "51.5, -0.12".
     */
    override fun sendEvent(analyticsEvent: AnalyticsEvent) {
        val eventName = analyticsEvent.eventName()
        // Throwing instead of skipping means that, under AnalyticsFanout, an uninitialised SDK is
        // logged there while the other sinks still receive the event.
        val customerIo = CustomerIO.current
            ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIOBuilder::build() must be called before obtaining SDK instance.")
        customerIo.track(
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
        // A null userId does nothing, so the currently identified profile is neither cleared nor
        // replaced.
        if (userId != null) {
            val customerIo = CustomerIO.current
                ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIOBuilder::build() must be called before obtaining SDK instance.")
            val identifier = userId.toString()
            // Traits are always an empty JSON object. Below, they are encoded through a JsonObject
            // serializer and read back as a jsonObject before use.
            val traits = emptyJsonObject
            val serializer = Json.serializersModule.serializer(typeOf<JsonObject>())
            val logger = customerIo.logger
            if (identifier.isBlank()) {
                logger.debug("Profile cannot be identified: Identifier is blank. Please retry with a valid, non-empty identifier.")
            } else {
                val analytics = customerIo.analytics
                val currentUserId = analytics.userId
                // Worked cases: stored id null and new id 7 is a first identify. Stored "5" and
                // new 7 is a profile change. Stored "7" and new 7 is neither, so both token steps
                // are skipped and only the identify runs again.
                val isChangingProfile = currentUserId != null && currentUserId != identifier
                val isFirstIdentify = currentUserId == null
                // deviceStore is the same CustomerIO instance. registeredDeviceToken is read once
                // before the delete and once more after identifying, and the second read decides
                // what gets registered again.
                val deviceStore = customerIo
                if (isChangingProfile) {
                    logger.info("changing profile from id $currentUserId to $identifier")
                    if (deviceStore.registeredDeviceToken != null) {
                        logger.debug("deleting device token before identifying new profile")
                        customerIo.deleteDeviceToken()
                    }
                }
                logger.info("identify profile with identifier $identifier and traits $traits")
                val traitsObject = Json.encodeToJsonElement(serializer, traits).jsonObject
                val analyticsScope = analytics.analyticsScope
                // setUserIdAndTraits runs on the analytics dispatcher in a launched coroutine,
                // while process below runs immediately. Nothing in this code orders the two
                // against each other.
                analyticsScope.launch(analytics.analyticsDispatcher) {
                    analytics.setUserIdAndTraits(identifier, traitsObject)
                }
                analytics.process(IdentifyEvent(identifier, traitsObject))
                // The token is registered again only when the profile is new or changed, and only
                // if a token is still stored at this point.
                if (isFirstIdentify || isChangingProfile) {
                    logger.debug("first time identified or changing identified profile")
                    val deviceToken = deviceStore.registeredDeviceToken
                    if (deviceToken != null) {
                        logger.debug("automatically registering device token to newly identified profile")
                        customerIo.registerDeviceToken(deviceToken)
                    }
                }
            }
        }
    }
}

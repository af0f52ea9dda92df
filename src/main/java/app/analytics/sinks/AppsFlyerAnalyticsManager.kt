/*
 * Sends events, the customer user id and the uninstall token to the AppsFlyer SDK singleton, which
 * is looked up through AppsFlyerLib.getInstance() on every call and given the stored Context.
 * logEvent splits on event type. Location events go through the SDK's location call. All other
 * events are logged by name with a parameter map built for their type. The when that builds the
 * map has no else branch, so adding an AnalyticsEvent subtype stops this file compiling until a
 * case is added here.
 */
package app.analytics.sinks

import android.content.Context
import app.account3.AppUrls
import app.analytics2.AnalyticsReporter
import app.model.AnalyticsEvent
import com.appsflyer.AppsFlyerLib

/**
 * The Context is held only to pass to the SDK calls that need it. The SDK instance itself is never
 * stored.
 */
class AppsFlyerAnalyticsManager(
    private val context: Context
) : AnalyticsReporter {

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        // Location events leave through logLocation, so the LocationEvent case in the parameter
        // map below is never reached. The when must still list it to stay exhaustive.
        if (analyticsEvent is AnalyticsEvent.LocationEvent) {
            AppsFlyerLib.getInstance()
                .logLocation(context, analyticsEvent.latitude, analyticsEvent.longitude)
        } else {
            // Payload-free objects map to an empty map, so only the event name reaches AppsFlyer
            // for them. Typed events copy their fields under fixed keys. For example, a
            // CredentialsEvent with sub1 null and sub2 "x" sends af_sub2 "x",
            // af_registration_method "Regular", and the elvis substitute for af_sub1, so no null
            // sub value reaches the map.
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.eventName(), when (analyticsEvent) {
                AnalyticsEvent.BiometricLoginSucceeded -> mapOf()
                is AnalyticsEvent.DeviceInfoEvent -> mapOf(
                    "os_version" to analyticsEvent.osVersion,
                    "model_name" to analyticsEvent.modelName
                )

                is AnalyticsEvent.LocationEvent -> mapOf()
                AnalyticsEvent.LogoutRequested -> mapOf()
                AnalyticsEvent.SessionStarted -> mapOf()
                AnalyticsEvent.SessionEnded -> mapOf()
                AnalyticsEvent.PasswordResetRequested -> mapOf()
                is AnalyticsEvent.EmailEvent -> mapOf("email" to analyticsEvent.email)
                AnalyticsEvent.ScreenClosed -> mapOf()
                is AnalyticsEvent.FieldFilledEvent -> mapOf("field_name" to AnalyticsEvent.fieldName(analyticsEvent.field))
                is AnalyticsEvent.EmailClearedEvent -> mapOf("email" to null)
                is AnalyticsEvent.UserStatusLoadedEvent -> mapOf("two_factor_authentication" to analyticsEvent.twoFactorAuthentication)
                is AnalyticsEvent.CreateAccountErrorEvent -> mapOf("error" to analyticsEvent.error)
                AnalyticsEvent.LoginSucceeded -> mapOf()
                AnalyticsEvent.Logout -> mapOf()
                AnalyticsEvent.ProfileEdited -> mapOf()
                AnalyticsEvent.SessionResumed -> mapOf()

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
                AnalyticsEvent.ButtonTapped -> mapOf()
                AnalyticsEvent.ScreenViewed -> mapOf()
                AnalyticsEvent.DepositStarted -> mapOf()
                AnalyticsEvent.WithdrawalStarted -> mapOf()
                AnalyticsEvent.LimitChanged -> mapOf()
                is AnalyticsEvent.EmailUpdatedEvent -> mapOf("email" to analyticsEvent.email)
                AnalyticsEvent.GeneralEvent -> mapOf()

                AnalyticsEvent.PasswordChanged -> mapOf()
                AnalyticsEvent.BiometricPrompted -> mapOf()
                AnalyticsEvent.DepositCompleted -> mapOf()
                AnalyticsEvent.TimeoutShown -> mapOf()
                AnalyticsEvent.Offboarded -> mapOf()
                AnalyticsEvent.AgeVerified -> mapOf()
                AnalyticsEvent.PhotoUploaded -> mapOf()
                AnalyticsEvent.ScreenOpened -> mapOf()
                AnalyticsEvent.CheckboxTapped -> mapOf()
                AnalyticsEvent.BonusClaimed -> mapOf()
                AnalyticsEvent.AccountFrozen -> mapOf()
                AnalyticsEvent.ScreenOpened2 -> mapOf()
                AnalyticsEvent.ConfirmTapped -> mapOf()
                AnalyticsEvent.SearchOpened -> mapOf()
                AnalyticsEvent.SelfExclusionShown -> mapOf()
                is AnalyticsEvent.LocationChecked -> mapOf(
                    "country_code" to null,
                    "location_validity" to false
                )

                is AnalyticsEvent.FieldFocusEvent -> mapOf(
                    "login_method" to analyticsEvent.loginMethod,
                    "first_login" to analyticsEvent.firstLogin,
                    "af_currency" to AppUrls.blankUrl
                )

                is AnalyticsEvent.CredentialsEvent -> mapOf(
                    "af_registration_method" to "Regular",
                    "af_sub1" to (analyticsEvent.sub1 ?: ""),
                    "af_sub2" to (analyticsEvent.sub2 ?: "")
                )
            })
        }
    }

    /**
     * A null accountId is replaced by a constant string, so setCustomerUserId always receives a
     * non-null id. For example, 42L is sent as "42".
     */
    override fun setAccountId(accountId: Long?) {
        val customerId = accountId?.toString() ?: "00000000-0000-0000-0000-000000000000"
        AppsFlyerLib.getInstance().setCustomerUserId(customerId)
    }

    /**
     * userName goes to updateServerUninstallToken together with the stored Context, and null is
     * passed through as is.
     */
    override fun setUserName(userName: String?) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, userName)
    }
}

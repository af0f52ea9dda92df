/*
 * Gives every analytics event one class or singleton object, and eventName turns the class's
 * simple name into snake case: a lower-case letter or digit followed by a capital gets an
 * underscore between them, then all is lower-cased, so "BiometricLoginSucceeded" gives
 * "biometric_login_succeeded". The companion's functions and getters hand back existing events, so
 * a caller's name for an event never changes the event name sent. For example, DepositLimitSaved
 * yields LimitChanged, named "limit_changed". Field, job and address edits share one event type,
 * FieldFilledEvent, which accepts any enum.
 */
package app.model

import java.math.BigDecimal
import java.util.Locale

/**
 * The app's analytics events. The sinks in app.analytics.sinks turn each one into an event name
 * (eventName) and its parameters; the names in the companion are the other names callers use for
 * the same events.
 */
sealed class AnalyticsEvent {

    /** Snake-case name of the event's type, for example "device_info_event". */
    fun eventName(): String =
        (this::class.simpleName ?: "event")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
            .lowercase(Locale.ROOT)

    object BiometricLoginSucceeded : AnalyticsEvent()
    /**
     * DeviceDetails in the companion builds this from its os and device arguments, in that order.
     */
    data class DeviceInfoEvent(val osVersion: String, val modelName: String) : AnalyticsEvent()
    data class LocationEvent(val latitude: Double, val longitude: Double) : AnalyticsEvent()
    object LogoutRequested : AnalyticsEvent()
    object SessionStarted : AnalyticsEvent()
    object SessionEnded : AnalyticsEvent()
    object PasswordResetRequested : AnalyticsEvent()
    /**
     * ForgotPasswordSubmitted builds this, and the email may be null.
     */
    data class EmailEvent(val email: String?) : AnalyticsEvent()
    object ScreenClosed : AnalyticsEvent()
    /**
     * Accepts any enum, so Field, AddressSelection and ContinueStep all fit. Equality compares the
     * enum constant, so FieldFilledEvent(Field.CONTINUE_CREDENTIALS) differs from
     * FieldFilledEvent(ContinueStep.CONTINUE_CREDENTIALS), although fieldName gives
     * "continue_credentials" for both.
     */
    data class FieldFilledEvent(val field: Enum<*>) : AnalyticsEvent()
    object EmailClearedEvent : AnalyticsEvent()
    data class UserStatusLoadedEvent(val twoFactorAuthentication: Boolean) : AnalyticsEvent()
    /**
     * A plain class, not a data class, so two instances with the same message are not equal and
     * toString does not show the error.
     */
    class CreateAccountErrorEvent(errorMessage: String) : AnalyticsEvent() {
        val error: String = errorMessage
    }
    /**
     * Login, UserLoggedIn and RememberMe all return this one object. The first two ignore their
     * argument.
     */
    object LoginSucceeded : AnalyticsEvent()
    object Logout : AnalyticsEvent()
    object ProfileEdited : AnalyticsEvent()
    object SessionResumed : AnalyticsEvent()
    /**
     * Carries the same fields as DepositFailedAnalyticsEvent. Only the class, and so the event
     * name, tells them apart: "deposit_analytics_event" and "deposit_failed_analytics_event".
     */
    data class DepositAnalyticsEvent(
        val amount: BigDecimal,
        val paymentMethod: String?,
        val depositId: String?
    ) : AnalyticsEvent()
    data class DepositFailedAnalyticsEvent(
        val amount: BigDecimal,
        val paymentMethod: String?,
        val depositId: String?
    ) : AnalyticsEvent()
    object ButtonTapped : AnalyticsEvent()
    /**
     * Most companion getters, and Screen.SolmeBexCheck, return this object, so all of them are
     * sent as "screen_viewed".
     */
    object ScreenViewed : AnalyticsEvent()
    object DepositStarted : AnalyticsEvent()
    object WithdrawalStarted : AnalyticsEvent()
    /**
     * Returned by both DepositLimitSaved and DepositLimitSet.
     */
    object LimitChanged : AnalyticsEvent()
    data class EmailUpdatedEvent(val email: String?) : AnalyticsEvent()
    object GeneralEvent : AnalyticsEvent()
    object PasswordChanged : AnalyticsEvent()
    object BiometricPrompted : AnalyticsEvent()
    object DepositCompleted : AnalyticsEvent()
    object TimeoutShown : AnalyticsEvent()
    object Offboarded : AnalyticsEvent()
    object AgeVerified : AnalyticsEvent()
    object PhotoUploaded : AnalyticsEvent()
    object ScreenOpened : AnalyticsEvent()
    object CheckboxTapped : AnalyticsEvent()
    object BonusClaimed : AnalyticsEvent()
    object AccountFrozen : AnalyticsEvent()
    /**
     * Named "screen_opened2", which keeps it apart from ScreenOpened's "screen_opened".
     */
    object ScreenOpened2 : AnalyticsEvent()
    object ConfirmTapped : AnalyticsEvent()
    object SearchOpened : AnalyticsEvent()
    object SelfExclusionShown : AnalyticsEvent()
    object LocationChecked : AnalyticsEvent()
    data class FieldFocusEvent(val loginMethod: String, val firstLogin: Boolean) : AnalyticsEvent()
    data class CredentialsEvent(val sub1: String?, val sub2: String?) : AnalyticsEvent()

    /** Form fields whose edits are tracked. */
    enum class Field { EMAIL, CONFIRM_EMAIL, CONTINUE_CREDENTIALS }

    /** Registration steps whose Continue is tracked. */
    enum class ContinueStep { CONTINUE_CREDENTIALS }

    /** Job and employer fields whose selection is tracked. */
    enum class AddressSelection {
        /**
         * JobInfoField repeats all twelve of these constants, and AddressType repeats only
         * EMPLOYER_ADDRESS.
         */
        EMPLOYER_ADDRESS,
        EMPLOYER_CITY,
        EMPLOYER_COUNTRY,
        EMPLOYER_NAME,
        EMPLOYER_PHONE_EXTENSION,
        EMPLOYER_PHONE_NUMBER,
        EMPLOYER_POSTAL_CODE,
        EMPLOYER_PROVINCE,
        CITIZENSHIP,
        JOB_CATEGORY,
        JOB_DESCRIPTION,
        JOB_DETAILED_DESCRIPTION
    }

    /** The job fields of [AddressSelection], under the name the job screens use. */
    object JobInfoField {
        /**
         * Each value is the AddressSelection constant itself, not a copy, so == and identity
         * checks against AddressSelection match.
         */
        val EMPLOYER_ADDRESS = AddressSelection.EMPLOYER_ADDRESS
        val EMPLOYER_CITY = AddressSelection.EMPLOYER_CITY
        val EMPLOYER_COUNTRY = AddressSelection.EMPLOYER_COUNTRY
        val EMPLOYER_NAME = AddressSelection.EMPLOYER_NAME
        val EMPLOYER_PHONE_EXTENSION = AddressSelection.EMPLOYER_PHONE_EXTENSION
        val EMPLOYER_PHONE_NUMBER = AddressSelection.EMPLOYER_PHONE_NUMBER
        val EMPLOYER_POSTAL_CODE = AddressSelection.EMPLOYER_POSTAL_CODE
        val EMPLOYER_PROVINCE = AddressSelection.EMPLOYER_PROVINCE
        val CITIZENSHIP = AddressSelection.CITIZENSHIP
        val JOB_CATEGORY = AddressSelection.JOB_CATEGORY
        val JOB_DESCRIPTION = AddressSelection.JOB_DESCRIPTION
        val JOB_DETAILED_DESCRIPTION = AddressSelection.JOB_DETAILED_DESCRIPTION
    }

    /** The address fields of [AddressSelection]. */
    object AddressType {
        val EMPLOYER_ADDRESS = AddressSelection.EMPLOYER_ADDRESS
    }

    /** Screen views, under the screens' names. */
    object Screen {
        /**
         * A getter, so each read returns the ScreenViewed singleton.
         */
        val SolmeBexCheck: AnalyticsEvent get() = ScreenViewed
    }

    companion object {
        /** Name sent for a filled field, for example "confirm_email". */
        fun fieldName(field: Enum<*>): String = field.name.lowercase(Locale.ROOT)

        /**
         * FieldEvent and FieldChanged build the same event, so results from the two compare equal
         * for the same field.
         */
        fun FieldEvent(field: Field): AnalyticsEvent = FieldFilledEvent(field)
        fun FieldChanged(field: Field): AnalyticsEvent = FieldFilledEvent(field)
        /**
         * Wraps the selection as a FieldFilledEvent, so its name comes from fieldName, for example
         * "employer_city".
         */
        fun AddressSelected(address: AddressSelection): AnalyticsEvent = FieldFilledEvent(address)
        /**
         * Wraps the step as a FieldFilledEvent, the same type used for field edits.
         */
        fun ContinueStepEvent(step: ContinueStep): AnalyticsEvent = FieldFilledEvent(step)
        fun DeviceDetails(os: String, device: String): AnalyticsEvent = DeviceInfoEvent(os, device)
        fun ForgotPasswordSubmitted(email: String?): AnalyticsEvent = EmailEvent(email)
        fun Login(login: String?): AnalyticsEvent = LoginSucceeded
        fun UserLoggedIn(userName: String?): AnalyticsEvent = LoginSucceeded

        /**
         * Getters with no backing field. Each read returns a singleton object, so repeated reads
         * are identical.
         */
        val RememberMe: AnalyticsEvent get() = LoginSucceeded
        val ForgotPasswordOpened: AnalyticsEvent get() = PasswordResetRequested
        val DepositLimitSaved: AnalyticsEvent get() = LimitChanged
        val DepositLimitSet: AnalyticsEvent get() = LimitChanged
        val Deposit: AnalyticsEvent get() = DepositStarted
        val WITHDRAWAL_OPENED: AnalyticsEvent get() = WithdrawalStarted
        val ScreenShown: AnalyticsEvent get() = ScreenViewed
        val ScreenView: AnalyticsEvent get() = ScreenViewed
        val RegisterPasswordScreen: AnalyticsEvent get() = ScreenViewed
        val PersonalDetailsScreen: AnalyticsEvent get() = ScreenViewed
        val UserLimitsOpened: AnalyticsEvent get() = ScreenViewed
        val LoginScreen: AnalyticsEvent get() = ScreenViewed
        val ResponsibleGamingOpened: AnalyticsEvent get() = ScreenViewed
        val SyriNoScreen: AnalyticsEvent get() = ScreenViewed
        val PlayLimitSectionOpened: AnalyticsEvent get() = ScreenViewed
        val ChangeEmail: AnalyticsEvent get() = ScreenViewed
        val ChangeLogin: AnalyticsEvent get() = ScreenViewed
        val AccountSettingsViewed: AnalyticsEvent get() = ScreenViewed
        val PromotionListOpened: AnalyticsEvent get() = ScreenViewed
        val TransactionHistoryScreen: AnalyticsEvent get() = ScreenViewed
        val Help: AnalyticsEvent get() = ScreenViewed
        val WelcomeScreenOpened: AnalyticsEvent get() = ScreenViewed
        val BalanceOverviewOpened: AnalyticsEvent get() = ScreenViewed
    }
}

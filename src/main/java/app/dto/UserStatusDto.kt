/*
 * Describes a player's account status as JSON, with each field mapped to a snake_case key. It
 * holds a session token, identity and contact details, balance and currency, and compliance flags,
 * plus timeout and disable records.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Nullable types mark the fields that may be null or missing, such as the names, the timeout, the
 * disable records and the blacklist and debtor flags; all other fields are non-null. Balance is a
 * String while depositThresholdAmount is a Double, and canPlay and validatorStatus are Ints rather
 * than Booleans, so callers must convert them. Gson has no built-in ZonedDateTime adapter, so
 * lastLoginAt needs one registered.
 */
data class UserStatusDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("company_id")
    val companyId: Long?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("validator_status")
    val validatorStatus: Int,
    @SerializedName("player_timeout")
    val playerTimeout: PlayerTimeoutDto?,
    @SerializedName("tnc_required")
    val tncRequired: Boolean,
    @SerializedName("authentication_enabled")
    val authenticationEnabled: Boolean,
    @SerializedName("last_login_at")
    val lastLoginAt: ZonedDateTime,
    @SerializedName("total_deposit_count")
    val totalDepositCount: Int,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("deposit_threshold_amount")
    val depositThresholdAmount: Double,
    @SerializedName("can_play")
    val canPlay: Int,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("must_change_password")
    val mustChangePassword: Boolean?,
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("age_categories")
    val ageCategories: List<String>?,
    @SerializedName("disable_records")
    val disabledRecords: List<DisableRecord>?,
    @SerializedName("currency_id")
    val currencyId: Long?,
    @SerializedName("is_blacklisted")
    val isBlacklisted: Boolean?,
    @SerializedName("present_in_the_debtors_list")
    val presentInTheDebtorsList: Boolean?,
    @SerializedName("present_in_the_self_excluded_list")
    val presentInTheSelfExcludedList: Boolean?
)

/*
 * Carries a user's session token, identity, balance, verification and play status, timeout, and
 * list-membership flags.
 */
package app.account2

import com.pelvevan.domain.models.user.UserCanPlayStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import java.time.ZonedDateTime

/**
 * The balance is kept as text while depositThresholdAmount is a Double. The company, names,
 * timeout, age categories and currency id may be null, and the age categories list is mutable.
 */
data class UserStatus(
  val token: String,
  val id: Long,
  val name: String,
  val login: String,
  val balance: String,
  val currency: String,
  val companyId: Long?,
  val email: String,
  val firstName: String?,
  val lastName: String?,
  val validatorStatus: UserValidatorStatus,
  val playerTimeout: PlayerTimeout?,
  val tncRequired: Boolean,
  val authenticationEnabled: Boolean,
  val lastLoginAt: ZonedDateTime,
  val totalDepositCount: Int,
  val barcode: String,
  val depositThresholdAmount: Double,
  val canPlay: UserCanPlayStatus,
  val countryId: Int,
  val mustChangePassword: Boolean,
  val ageCategories: ArrayList<AgeCategory>?,
  val verified: Boolean,
  val currencyId: Long?,
  val isBlacklisted: Boolean,
  val presentInTheDebtorsList: Boolean,
  val presentInTheSelfExcludedList: Boolean,
)

/*
 * Predicates over a UserStatus, two of which accept a null receiver.
 */
package app.account2

import com.pelvevan.domain.models.user.UserValidatorStatus

/**
 * Returns true also when the status or its companyId is null.
 */
fun UserStatus?.isNotCompanyId178(): Boolean {
  return this?.companyId != 178L
}

/**
 * Returns false when either is null, and true only for a single UNDER21 entry.
 */
fun UserStatus?.hasOnlyUnder21Category(): Boolean {
  return this?.ageCategories?.let { ages ->
    ages.size == 1 && ages.contains(AgeCategory.UNDER21)
  } ?: false
}

/**
 * A MINOR_ERROR status also counts as verified.
 */
fun UserStatus.isValidatorVerified(): Boolean {
  return validatorStatus == UserValidatorStatus.VERIFIED || validatorStatus == UserValidatorStatus.MINOR_ERROR
}

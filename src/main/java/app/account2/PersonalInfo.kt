/*
 * Holds a player's editable profile, where each detail carries its own edit permission. Language
 * may hold a null value; gender may be absent entirely or hold a null value.
 */
package app.account2

import java.time.ZonedDateTime

data class PersonalInfo(
  val playerFirstName: PersonalInfoField<String>,
  val playerMiddleName: PersonalInfoField<String>,
  val playerLastName: PersonalInfoField<String>,
  val playerState: PersonalInfoField<String>,
  val playerLanguage: PersonalInfoField<String?>,
  val playerDob: PersonalInfoField<ZonedDateTime>,
  val playerAddress: PersonalInfoField<String>,
  val playerCity: PersonalInfoField<String>,
  val playerPostalCode: PersonalInfoField<String>,
  val playerPhoneNumber: PersonalInfoField<String>,
  val playerSocialSecurityNumber: PersonalInfoField<String>,
  val playerGender: PersonalInfoField<Gender?>?
)

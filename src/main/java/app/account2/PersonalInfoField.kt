/*
 * Pairs a value with a flag saying whether it is editable.
 */
package app.account2

data class PersonalInfoField<out T>(
  val value: T,
  val canEdit: Boolean,
)

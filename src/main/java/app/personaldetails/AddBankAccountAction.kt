/*
 * Navigation direction from the personal details screen to the add-bank-account screen that passes
 * the edit flag and a validTo long as bundle arguments.
 */
package app.personaldetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class AddBankAccountAction(
  val validTo: Long = 0L,
  val isEdit: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_personalDetailsFragment_to_addBankAccountFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isEdit", this.isEdit)
      result.putLong("validTo", this.validTo)
      return result
    }

  /**
   * Combines isEdit first and validTo second with the usual 31 multiplier, so it stays consistent
   * with the data-class equals over the same two fields.
   */
  override fun hashCode(): Int = isEdit.hashCode() * 31 + validTo.hashCode()

  override fun toString() =
      """ActionPersonalDetailsFragmentToAddBankAccountFragment(isEdit=$isEdit, validTo=$validTo)"""
}

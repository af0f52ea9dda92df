/*
 * Holds the navigation arguments for the add-bank-account screen and rebuilds them from a Bundle.
 * A missing key falls back to 0 for validTo and false for isEdit.
 */
package bankaccount

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper

data class AddBankAccountFragmentArgs(
    val validTo: Long = 0L,
    val isEdit: Boolean = false
) : NavArgs {

    /**
     * Mixes isEdit first and then validTo. Equality stays the data class default, which compares
     * both fields.
     */
    override fun hashCode(): Int = isEdit.hashCode() * 31 + validTo.hashCode()

    override fun toString(): String = "AddBankAccountFragmentArgs(isEdit=$isEdit, validTo=$validTo)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBankAccountFragmentArgs {
            val __isEdit: Boolean
            // The presence of isEdit is checked through NavArgsHelper, while validTo is checked
            // directly with containsKey.
            if (NavArgsHelper.hasArgument(bundle, "bundle", AddBankAccountFragmentArgs::class.java, "isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __validTo: Long
            if (bundle.containsKey("validTo")) {
                __validTo = bundle.getLong("validTo")
            } else {
                __validTo = 0L
            }
            // Constructor order is validTo then isEdit, the reverse of the order they are read in.
            return AddBankAccountFragmentArgs(__validTo, __isEdit)
        }
    }
}

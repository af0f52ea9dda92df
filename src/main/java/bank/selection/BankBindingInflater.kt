/*
 * Supplies a three-argument inflater that builds the bank selection popover binding, passed to the
 * dialog fragment's base constructor.
 */
package bank.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvevan.app.databinding.PopoverBankSelectionBinding

internal val BankBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PopoverBankSelectionBinding> = { inflater, parent, attachToParent ->
    val binding = PopoverBankSelectionBinding.inflate(inflater, parent, attachToParent)
    binding
}

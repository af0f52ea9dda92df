package com.pelvevan.app.screens.mainmenu.main.view

import com.pelvevan.app.common.views.AppEditText
import app.ui.binding.SyriNoDetailBinding

/**
 * Listener para entradas de limite que remove um zero à esquerda indevido do campo
 * e repassa o texto resultante ao listener da seção.
 * Ex.: "05" vira "5", mas "0.5" fica como está.
 */
class LeadingZeroInputWatcher(
    private val binding: SyriNoDetailBinding,
    private val sectionView: SyriNoSectionView
) : AppEditText.AppEditTextListener() {
    override fun onTextChanged(text: String, isUserChange: Boolean) {
        // Only one zero is removed per call, so "007" becomes "07". "0" alone and values starting
        // with "0." are kept, so decimals can still be typed.
        if (text.startsWith("0") && text.length > 1 && !text.startsWith("0.")) {
            binding.amountInput.setFieldText(
                label = null,
                text = text.substring(1),
            )
        }

        val rawValue = if (text.startsWith("0") && text.length > 1 && !text.startsWith("0.")) text.substring(1) else text

        // The listener is nullable. If none is set, the change is dropped.
        sectionView.listener?.onAmountChanged(rawValue)
    }
}

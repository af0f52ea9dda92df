package com.pelvevan.app.screens.mainmenu.main.view

import com.pelvevan.app.common.views.AppEditText

/**
 * Listener idêntico ao [AmountInputWatcher], usado em outro campo da seção.
 */
class UsedInputWatcher(private val sectionView: SyriNoSectionView) : AppEditText.AppEditTextListener() {
    override fun onTextChanged(text: String, isUserChange: Boolean) {
        // Calls the same onInputChanged as AmountInputWatcher, so the listener receives only the
        // text and not which field changed.
        sectionView.listener?.onInputChanged(text)
    }
}

package com.pelvevan.app.screens.mainmenu.main.view

import com.pelvevan.app.common.views.AppEditText

/**
 * Repassa o texto digitado ao listener do [SyriNoSectionView].
 */
class AmountInputWatcher(private val sectionView: SyriNoSectionView) : AppEditText.AppEditTextListener() {
    override fun onTextChanged(text: String, isUserChange: Boolean) {
        // isUserChange is ignored, so programmatic text changes also reach the listener.
        sectionView.listener?.onInputChanged(text)
    }
}

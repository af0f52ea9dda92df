package com.pelvevan.app.screens.mainmenu.main.changephone

import app.account3.AppUrls
import app.betting.Brand
import app.ui2.requireValue

class ChangePhoneSubmitLambda(private val viewModel: ChangePhoneViewModel) {
    suspend operator fun invoke() {
        // Only this brand sends the number with the prefix in front of it
        val phone = when (Brand.currentBrand()) {
            Brand.PRIMARY -> AppUrls.phoneCodePrefix + viewModel.phoneInput.requireValue()
            else -> viewModel.phoneInput.requireValue()
        }
        // Runs only after changePhone returns without throwing; a thrown error skips the success
        // event below.
        viewModel.updatePhoneUseCase.userRepository.changePhone(phone, null)
        viewModel.eventFlow.emit(ChangePhoneEffect.ShowSuccess)
    }
}

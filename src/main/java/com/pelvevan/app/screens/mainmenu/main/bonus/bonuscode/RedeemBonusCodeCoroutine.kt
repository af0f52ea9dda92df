package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import utils.requireValue

/**
 * Nothing is posted unless claimBonus returns; if it throws, the screen never navigates to
 * Success.
 */
internal suspend fun redeemBonusCode(viewModel: EnterBonusCodeViewModel) {
    val code = requireValue(viewModel.code)

    viewModel.claimBonusUseCase.repository.claimBonus(code, null)
    viewModel.actions.post(EnterBonusCodeViewModel.Navigation.Success)
}

/*
 * Redeems the view model's entered code through the bonus repository, then posts Success; if
 * redeeming throws, nothing is posted.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import app.ui2.requireValue

internal suspend fun redeemBonusCode(viewModel: EnterBonusCodeViewModel) {
    val code = viewModel.code.requireValue()

    viewModel.claimBonusUseCase.bonusRepository.redeemBonusCode(code, null)
    viewModel.actions.postValue(EnterBonusCodeViewModel.Navigation.Success)
}

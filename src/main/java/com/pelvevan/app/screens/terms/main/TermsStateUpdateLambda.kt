/*
 * Runs the logout use case, then posts the given navigation event.
 */
package com.pelvevan.app.screens.terms.main

public suspend fun TermsStateUpdateLambda(
    viewModel: TermsMainViewModel,
    newState: TermsMainViewModel.Navigation,
) {
    viewModel.logoutUseCase()
    viewModel.navigation.postValue(newState)
}

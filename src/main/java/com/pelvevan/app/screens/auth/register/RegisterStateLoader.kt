/*
 * Suspends until pollUntilRegistered returns, and only then posts Manual navigation.
 */
package com.pelvevan.app.screens.auth.register

class RegisterStateLoader(private val viewModel: AuthRegisterSelectionViewModel) {

    suspend fun load() {
        viewModel.resetDynamicRegistrationIdIfNeededUseCase.pollUntilRegistered()

        viewModel.navigation.postValue(
            AuthRegisterSelectionViewModel.Navigation.Manual
        )
    }
}

/*
 * Calls setTermsMode on the user repository reached through the accept-terms use case, then picks
 * the next navigation event from the mode the screen was opened with and posts it to the view
 * model's navigation.
 */
package com.pelvevan.app.screens.terms.main

import com.pelvevan.domain.models.auth.TermsMode

public suspend fun TermsModeStateLambda(viewModel: TermsMainViewModel) {
    viewModel.acceptTermsUseCase.userRepository.setTermsMode()
    // Splash leads to the lobby. Each known Dialog subtype maps to its matching event and carries
    // its data and biometrics flags.
    val navEvent = if (viewModel.initMode == TermsMode.Splash) {
        TermsMainViewModel.Navigation.OpenLobby
    } else when (val mode = viewModel.initMode as? TermsMode.Dialog) {
        TermsMode.Dialog.Close ->
            TermsMainViewModel.Navigation.Close(viewModel.uiConfig.closeButtonAction)

        is TermsMode.Dialog.KycError -> TermsMainViewModel.Navigation.KycError(mode.isMajor, mode.data, mode.isBiometrics)
        is TermsMode.Dialog.ResponsibleGaming -> TermsMainViewModel.Navigation.ResponsibleGaming(mode.data, mode.isBiometrics)
        is TermsMode.Dialog.SuggestBiometric -> TermsMainViewModel.Navigation.SuggestBiometric(mode.data)
        else -> throw NoWhenBranchMatchedException()
    }
    viewModel.navigation.postValue(navEvent)
}

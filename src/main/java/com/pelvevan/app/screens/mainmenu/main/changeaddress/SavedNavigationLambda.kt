/*
 * Posts Saved to the given view model's navigation event when invoked.
 */
package com.pelvevan.app.screens.mainmenu.main.changeaddress

class SavedNavigationLambda(
    private val viewModel: ChangeAddressViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.navigation.value = ChangeAddressViewModel.NavigationEvent.Saved
    }
}

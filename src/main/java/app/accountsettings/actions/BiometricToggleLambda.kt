package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel

// Forwards each received biometric on/off state to the view model.
fun biometricToggleLambda(viewModel: AccountSettingsViewModel): suspend (Boolean) -> Unit = { enabled ->
    viewModel.biometricEnabled.setValue(enabled)
}

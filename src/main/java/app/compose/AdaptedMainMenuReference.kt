package app.compose

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

// Plain view model callbacks adapted to suspend function types.
fun MainMenuViewModel2.errorLogger(): suspend (Throwable) -> Unit = this::showErrorDialog

/**
 * Bound reference, so every call sets loading on this same view model instance.
 */
fun DepositViewModel.loadingUpdater(): suspend (Boolean) -> Unit = this::setLoading
